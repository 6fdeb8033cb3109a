/*
 * Holds the ActForm that Gson reads from the "Data" member of a response. The field is left null
 * when that key is missing, and toString prints the form's own text.
 */
package com.project.emitetnt.model.finance.create_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActFormResponse {
    @SerializedName("Data")
    @Expose
    private ActForm actForm;

    public ActForm getActForm() {
        return actForm;
    }

    public void setActForm(ActForm actForm) {
        this.actForm = actForm;
    }

    @Override
    public String toString() {
        return "ActFormResponse{" +
                "actForm=" + actForm +
                '}';
    }
}
