/*
 * Write-side Gson body with setters and no getters. documentIds stays null until it is set, and
 * Gson leaves a null field out of the JSON.
 */
package com.project.emitetnt.model.finance.create_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of an order for duplicates: the ids of the chosen documents and the address text chosen.
 */
public class DuplicateRequest {

    @SerializedName("DocumentIds")
    @Expose
    private List<Integer> documentIds = null;
    @SerializedName("Address")
    @Expose
    private String address;

    /**
     * Keeps the caller's list, so changing that list before the body is sent changes what is sent.
     */
    public void setDocumentIds(List<Integer> documentIds) {
        this.documentIds = documentIds;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "DuplicateRequest{" +
                "documentIds=" + documentIds +
                ", address='" + address + '\'' +
                '}';
    }
}
