/*
 * Gson model of a document's parameter list. The field starts empty, the getter repairs a null
 * left by the reply, and the setter replaces the list wholesale.
 */
package com.project.emitetnt.model.docs_list.doc_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters of one document request, read straight from the reply with no separate envelope.
 */
public class DocInfo {

    @SerializedName("Data")
    @Expose
    private List<DocParam> docParams = new ArrayList<>();

    public DocInfo() {
    }

    /**
     * Never null: the screen adds its own rows in front of the server's ones, so a reply without
     * "Data", or with "Data": null, gets an empty list here.
     */
    public List<DocParam> getDocParams() {
        if (docParams == null) docParams = new ArrayList<>();
        return docParams;
    }

    /**
     * Accepts null, which the next getDocParams call turns into a new empty list. The given list
     * is kept rather than copied, so later changes to it show here.
     */
    public void setDocParams(List<DocParam> docParams) {
        this.docParams = docParams;
    }

    @Override
    public String toString() {
        return "DocInfo{" +
                "docParams=" + docParams +
                '}';
    }
}
