package com.project.emitetnt;

/**
 * Build constants. Without Gradle nothing generates this class, so it is kept by hand.
 */
public final class BuildConfig {

    /**
     * Sent as "dateFormat" at login. It asks the server for dates as epoch milliseconds, which is
     * how the models and screens read them (Long.parseLong, Date.setTime).
     */
    public static final int DATE_FORMAT = 1;

    private BuildConfig() {
    }
}
