/*
 * Holds the MsgList that Gson reads from a "Data" member. The accessors are named getData and
 * setData even though the field is msgList.
 */
package com.project.emitetnt.model.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MsgResponse {
    @SerializedName("Data")
    @Expose
    private MsgList msgList;

    public MsgList getData() {
        return msgList;
    }

    public void setData(MsgList msgList) {
        this.msgList = msgList;
    }

    @Override
    public String toString() {
        return "MsgResponse{" +
                "msgList=" + msgList +
                '}';
    }
}
