/*
 * Gson model with one field read from a server error body; getMessage returns null when "Message"
 * is missing.
 */
package com.project.emitetnt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a 500 reply, which carries its text under "Message".
 */
public class ErrResponse {

    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrResponse{" +
                "message='" + message + '\'' +
                '}';
    }
}
