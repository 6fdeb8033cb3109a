/*
 * Gson model with one exposed int, read back through getCount and printed by toString; the class
 * never assigns the field itself, so its value only ever comes from parsing.
 */
package com.project.emitetnt.model.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Number of unread messages. It is the "Data" of UnreadMsgCountResponse and also the whole body of
 * the reply to marking a message read.
 */
public class UnreadMsgCount {

    /**
     * Same key as AvailableClient's count. Primitive, so a missing key reads as 0.
     */
    @SerializedName("UnreadMessagesCount")
    @Expose
    private int count;

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "UnreadMsgCount{" +
                "count=" + count +
                '}';
    }
}
