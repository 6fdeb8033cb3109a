/*
 * Gson wrapper that turns the JSON Data object into a Catalog. getCatalog returns null when Data
 * is missing, so check it before calling getDocList.
 */
package com.project.emitetnt.model.docs_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocsListResponse {

    @Expose
    @SerializedName("Data")
    private Catalog catalog;

    public Catalog getCatalog() {
        return catalog;
    }

    @Override
    public String toString() {
        return "DocsListResponse{" +
                "catalog=" + catalog +
                '}';
    }

    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
    }
}
