/*
 * Holds the UnreadMsgCount that Gson reads from a response's "Data" member. The field stays null
 * if the key is missing, so getMsgCount can return null.
 */
package com.project.emitetnt.model.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnreadMsgCountResponse {
    @SerializedName("Data")
    @Expose
    private UnreadMsgCount msgCount;

    public UnreadMsgCount getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(UnreadMsgCount msgCount) {
        this.msgCount = msgCount;
    }

    @Override
    public String toString() {
        return "UnreadMsgCountResponse{" +
                "msgCount=" + msgCount +
                '}';
    }
}
