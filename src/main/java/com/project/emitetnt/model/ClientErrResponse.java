/*
 * Holds the message Gson reads from a client error body, for the screen to show.
 */
package com.project.emitetnt.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a 403 reply. The server puts its text for the user under "MessageToUser", as in
 * the other replies that are read on a 403.
 */
public class ClientErrResponse {

    @SerializedName("MessageToUser")
    @Expose
    private String message;

    /**
     * Null when the body lacks the MessageToUser key.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ClientErrResponse{" +
                "message='" + message + '\'' +
                '}';
    }
}
