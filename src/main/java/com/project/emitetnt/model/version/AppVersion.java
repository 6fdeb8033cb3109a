/*
 * Gson model of the server's version answer; it only carries the values, and nothing here compares
 * the version string with the running app.
 */
package com.project.emitetnt.model.version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Latest app version the server knows, as dotted numbers such as "1.0.21", and whether the
 * update is required.
 */
public class AppVersion {

    @SerializedName("Version")
    @Expose
    private String version;
    /**
     * Primitive, so a missing key reads as an optional update.
     */
    @SerializedName("IsRequired")
    @Expose
    private boolean isRequired;

    /**
     * Null when the reply lacks the key; no format check is made on the string.
     */
    public String getVersion() {
        return version;
    }

    public boolean isRequired() {
        return isRequired;
    }

    @Override
    public String toString() {
        return "AppVersion{" +
                "version='" + version + '\'' +
                ", isRequired=" + isRequired +
                '}';
    }
}
