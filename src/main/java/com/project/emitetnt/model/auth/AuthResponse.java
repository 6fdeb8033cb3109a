/*
 * Gson model of the whole authentication reply: the data block, which may be absent and then null,
 * and an optional message text for the user.
 */
package com.project.emitetnt.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    /**
     * Read from the JSON key "Data"; check it for null before reading the ticket.
     */
    @Expose
    @SerializedName("Data")
    private AuthData data;
    @Expose
    @SerializedName("MessageToUser")
    private String messageToUser;

    public AuthData getData() {
        return data;
    }

    public void setData(AuthData data) {
        this.data = data;
    }

    public String getMessageToUser() {
        return messageToUser;
    }

    public void setMessageToUser(String messageToUser) {
        this.messageToUser = messageToUser;
    }

    @Override
    public String toString() {
        return "AuthResponse{" +
                "data=" + data +
                ", messageToUser='" + messageToUser + '\'' +
                '}';
    }
}
