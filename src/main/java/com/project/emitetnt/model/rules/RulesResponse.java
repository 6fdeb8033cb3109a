/*
 * Gson-mapped reply that carries a single string taken from the JSON key MessageToUser; a missing
 * key leaves it null, which toString then shows as 'null'.
 */
package com.project.emitetnt.model.rules;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RulesResponse {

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
        return "RulesResponse{" +
                "messageToUser='" + messageToUser + '\'' +
                '}';
    }
}
