/*
 * Gson-mapped reply holding one text field read from the JSON key MessageToUser; the field stays
 * null when that key is absent, and toString prints it inside quotes.
 */
package com.project.emitetnt.model.restore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RestorePassResponse {

    @Expose
    @SerializedName("MessageToUser")
    private String messageToUser;


    public String getMessageToUser() {
        return messageToUser;
    }

    public void setMessageToUser(String messageToUser) {
        this.messageToUser = messageToUser;
    }

    @Override
    public String toString() {
        return "RestorePassResponse{" +
                "messageToUser='" + messageToUser + '\'' +
                '}';
    }
}
