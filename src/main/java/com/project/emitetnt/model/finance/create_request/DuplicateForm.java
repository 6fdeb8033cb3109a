/*
 * Gson model of the duplicate-order form: a list of documents, a list of address strings and a day
 * count, all read through getters.
 */
package com.project.emitetnt.model.finance.create_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What may be ordered as duplicates: the client's documents, the addresses to send them to, and
 * the number of days the order takes.
 */
public class DuplicateForm {

    /**
     * Lists stay null when their key is absent.
     */
    @SerializedName("Documents")
    @Expose
    private List<DuplicateDoc> documents = null;
    /**
     * The list Gson builds can grow: the screen puts a placeholder in front of the addresses.
     */
    @SerializedName("Addresses")
    @Expose
    private List<String> addresses = null;
    @SerializedName("CountDays")
    @Expose
    private int countDays;

    public List<DuplicateDoc> getDocuments() {
        return documents;
    }

    /**
     * Returns the list itself, not a copy. Adding the placeholder at index 0 therefore changes
     * this form's list, and every server address moves up one index.
     */
    public List<String> getAddresses() {
        return addresses;
    }

    /**
     * 0 when CountDays is missing.
     */
    public int getCountDays() {
        return countDays;
    }

    @Override
    public String toString() {
        return "DuplicateForm{" +
                "documents=" + documents +
                ", addresses=" + addresses +
                ", countDays=" + countDays +
                '}';
    }
}
