/*
 * Gson envelope that unwraps the Form object, a type of this package, from a reply's "Data" key.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the "Data" object. getForm returns null when that key is absent.
 */
public class FormResponse {

    @SerializedName("Data")
    @Expose
    private Form form;

    public Form getForm() {
        return form;
    }

    @Override
    public String toString() {
        return "FormResponse{" +
                "form=" + form +
                '}';
    }
}
