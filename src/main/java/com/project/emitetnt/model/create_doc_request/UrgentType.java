/*
 * Gson model of an urgent service type, an id plus a title; through toString it also serves as its
 * own spinner label.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One kind of urgent service. Its id is what the urgent-message request and the document
 * request send.
 */
public class UrgentType {

    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * Used for the spinner's placeholder, whose id stays 0. Gson allocates the server's types
     * without running it.
     */
    public UrgentType(String title) {
        this.title = title;
    }

    /**
     * The placeholder returns 0 here, because its constructor never sets the id.
     */
    public int getId() {
        return id;
    }

    /**
     * The spinner's label.
     */
    @Override
    public String toString() {
        return title;
    }
}
