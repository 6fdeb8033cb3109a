/*
 * Gson model with a list of Msg entries under "List" and two flags from "HasRowsAbove" and
 * "HasRowsBelow". Getters and setters pass the values through unchanged.
 */
package com.project.emitetnt.model.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgList {
    @SerializedName("List")
    @Expose
    private List<Msg> msgList = null;
    @SerializedName("HasRowsAbove")
    @Expose
    private Boolean hasRowsAbove;
    @SerializedName("HasRowsBelow")
    @Expose
    private Boolean hasRowsBelow;

    public List<Msg> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<Msg> msgList) {
        this.msgList = msgList;
    }

    public Boolean getHasRowsAbove() {
        return hasRowsAbove;
    }

    public void setHasRowsAbove(Boolean hasRowsAbove) {
        this.hasRowsAbove = hasRowsAbove;
    }

    public Boolean getHasRowsBelow() {
        return hasRowsBelow;
    }

    public void setHasRowsBelow(Boolean hasRowsBelow) {
        this.hasRowsBelow = hasRowsBelow;
    }

    @Override
    public String toString() {
        return "MsgList{" +
                "msgList=" + msgList +
                ", hasRowsAbove=" + hasRowsAbove +
                ", hasRowsBelow=" + hasRowsBelow +
                '}';
    }
}
