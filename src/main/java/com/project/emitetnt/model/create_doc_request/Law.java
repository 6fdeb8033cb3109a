/*
 * Gson model of a law with a boxed code and a title. It is also built in code for spinner entries
 * that have no code.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One legal ground for a request. A formal request offers only the laws whose code is in the
 * chosen report's list of law codes.
 */
public class Law {

    /**
     * Boxed, so it matches the Integer codes of ReportsMetaDatum.laws, and the placeholders built
     * in code have no code at all.
     */
    @SerializedName("Code")
    @Expose
    private Integer code;
    @SerializedName("Title")
    @Expose
    public String title;

    /**
     * Used for the spinner's placeholder and "other" entries. Gson allocates the server's laws
     * without running it.
     */
    public Law(String title) {
        this.title = title;
    }

    /**
     * Null for laws built with the constructor, so compare it with equals or check for null first;
     * unboxing it into an int would throw.
     */
    public Integer getCode() {
        return code;
    }

    /**
     * The spinner's label.
     */
    @Override
    public String toString() {
        return title;
    }
}
