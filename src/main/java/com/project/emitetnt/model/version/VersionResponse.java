/*
 * Gson wrapper around the AppVersion under the "Data" key; a caller must null-check getAppVersion
 * before reading the version or the required flag.
 */
package com.project.emitetnt.model.version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the "Data" object. getAppVersion returns null when that key is absent.
 */
public class VersionResponse {

    @SerializedName("Data")
    @Expose
    private AppVersion appVersion;

    public AppVersion getAppVersion() {
        return appVersion;
    }

    @Override
    public String toString() {
        return "VersionResponse{" +
                "appVersion=" + appVersion +
                '}';
    }
}
