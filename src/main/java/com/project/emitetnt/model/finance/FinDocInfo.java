/*
 * A list of FinDoc entries and two flags that Gson fills from the JSON keys "List", "HasRowsAbove"
 * and "HasRowsBelow". Callers reach the fields through plain getters and setters, and the class
 * adds no logic of its own.
 */
package com.project.emitetnt.model.finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinDocInfo {
    @SerializedName("List")
    @Expose
    private List<FinDoc> finDocs = null;
    @SerializedName("HasRowsAbove")
    @Expose
    private boolean hasRowsAbove;
    @SerializedName("HasRowsBelow")
    @Expose
    private boolean hasRowsBelow;

    public List<FinDoc> getFinDocs() {
        return finDocs;
    }

    public void setFinDocs(List<FinDoc> finDocs) {
        this.finDocs = finDocs;
    }

    public boolean isHasRowsAbove() {
        return hasRowsAbove;
    }

    public void setHasRowsAbove(boolean hasRowsAbove) {
        this.hasRowsAbove = hasRowsAbove;
    }

    public boolean isHasRowsBelow() {
        return hasRowsBelow;
    }

    public void setHasRowsBelow(boolean hasRowsBelow) {
        this.hasRowsBelow = hasRowsBelow;
    }

    @Override
    public String toString() {
        return "FinDocInfo{" +
                "finDocs=" + finDocs +
                ", hasRowsAbove=" + hasRowsAbove +
                ", hasRowsBelow=" + hasRowsBelow +
                '}';
    }
}
