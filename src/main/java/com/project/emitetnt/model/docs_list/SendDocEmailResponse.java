/*
 * Gson target for a reply that carries one MessageToUser text, read and set through its getter and
 * setter.
 */
package com.project.emitetnt.model.docs_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendDocEmailResponse {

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
        // The message is printed inside single quotes, so a null message shows as
        // messageToUser='null'.
        return "SendDocEmailResponse{" +
                "messageToUser='" + messageToUser + '\'' +
                '}';
    }
}
