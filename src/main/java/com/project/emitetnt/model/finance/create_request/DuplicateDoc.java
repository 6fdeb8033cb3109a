/*
 * Gson model of a document offered for duplication, plus a selected flag that the screen toggles.
 * Its int id matches the Integer elements of DuplicateRequest's DocumentIds.
 */
package com.project.emitetnt.model.finance.create_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document that can be ordered as a duplicate.
 */
public class DuplicateDoc {

    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("DocNum")
    @Expose
    private String docNum;
    /**
     * Epoch milliseconds kept as text.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    /**
     * The user's tick on the screen; not part of the reply.
     */
    private boolean selected;

    /**
     * 0 when the reply has no Id, since the field is a primitive int.
     */
    public int getId() {
        return id;
    }

    public String getDocNum() {
        return docNum;
    }

    public String getDocDate() {
        return docDate;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * A freshly parsed document starts unticked, so parsing the list again loses the user's ticks.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "DuplicateDoc{" +
                "id=" + id +
                ", docNum='" + docNum + '\'' +
                ", docDate='" + docDate + '\'' +
                ", selected=" + selected +
                '}';
    }
}
