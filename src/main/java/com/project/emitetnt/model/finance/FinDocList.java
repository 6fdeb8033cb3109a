/*
 * Middle level of the finance reply: "Data" holds this object, which holds the FinDocInfo page
 * under "Docs". A caller must check both levels for null.
 */
package com.project.emitetnt.model.finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "Data" of a finance list reply; the page itself sits under "Docs".
 */
public class FinDocList {

    /**
     * Stays null when the reply has no "Docs" key.
     */
    @SerializedName("Docs")
    @Expose
    private FinDocInfo finDocInfo;

    public FinDocInfo getFinDocInfo() {
        return finDocInfo;
    }

    @Override
    public String toString() {
        return "FinDocList{" +
                "finDocInfo=" + finDocInfo +
                '}';
    }
}
