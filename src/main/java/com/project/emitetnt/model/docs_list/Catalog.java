/*
 * Gson mapping of a document listing. The JSON List array becomes docList, a list of Doc items,
 * and HasRowsAbove and HasRowsBelow are kept as received to say whether more rows exist above or
 * below the ones given.
 */
package com.project.emitetnt.model.docs_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Catalog {

    /**
     * Starts null and stays null when the JSON has no List key, so check it before iterating.
     */
    @Expose
    @SerializedName("List")
    private List<Doc> docList = null;

    /**
     * Both flags are boxed Booleans, so a missing key leaves null rather than false. Unboxing that
     * null in a condition throws NullPointerException.
     */
    @Expose
    @SerializedName("HasRowsAbove")
    private Boolean hasRowsAbove;

    @Expose
    @SerializedName("HasRowsBelow")
    private Boolean hasRowsBelow;

    @Override
    public String toString() {
        return "Catalog{" +
                "docList=" + docList +
                ", hasRowsAbove=" + hasRowsAbove +
                ", hasRowsBelow=" + hasRowsBelow +
                '}';
    }

    public List<Doc> getDocList() {
        return docList;
    }

    public void setDocList(List<Doc> docList) {
        this.docList = docList;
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
}
