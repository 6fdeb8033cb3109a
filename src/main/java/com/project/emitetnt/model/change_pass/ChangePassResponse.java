/*
 * Gson model with one field, the text under the JSON key MessageToUser, read and written through a
 * getter, a setter and toString; an absent key leaves it null.
 */
package com.project.emitetnt.model.change_pass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePassResponse {

    @SerializedName("MessageToUser")
    @Expose
    private String messageToUser;


    public String getMessageToUser() {
        return messageToUser;
    }

    public void setMessageToUser(String messageToUser) {
        this.messageToUser = messageToUser;
    }

    @Override
    public String toString() {
        return "ChangePassResponse{" +
                "messageToUser='" + messageToUser + '\'' +
                '}';
    }
}
