/*
 * Immutable parameter row. Both fields are set once, by Gson from the reply or by the constructor
 * for the screen's own rows, and are exposed only through getters.
 */
package com.project.emitetnt.model.docs_list.doc_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Description/value pair shown as one row of a document's parameters.
 */
public class DocParam {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Value")
    @Expose
    private String value;

    /**
     * Used for the rows the screen builds itself. Gson allocates the server's rows without
     * running it.
     */
    public DocParam(String description, String value) {
        this.description = description;
        this.value = value;
    }

    /**
     * Either getter returns null when the reply's row lacks that key.
     */
    public String getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "DocParam{" +
                "description='" + description + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
