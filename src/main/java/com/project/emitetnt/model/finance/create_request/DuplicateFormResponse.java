/*
 * Wraps a response's "Data" member as a DuplicateForm for Gson. Without that key the field stays
 * null, and getDuplicateForm returns null.
 */
package com.project.emitetnt.model.finance.create_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DuplicateFormResponse {
    @SerializedName("Data")
    @Expose
    private DuplicateForm duplicateForm;

    public DuplicateForm getDuplicateForm() {
        return duplicateForm;
    }

    public void setDuplicateForm(DuplicateForm duplicateForm) {
        this.duplicateForm = duplicateForm;
    }

    /**
     * Builds its text from the nested form's toString, so the output shows only as much as
     * DuplicateForm prints.
     */
    @Override
    public String toString() {
        return "DuplicateFormResponse{" +
                "duplicateForm=" + duplicateForm +
                '}';
    }
}
