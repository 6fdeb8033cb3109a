/*
 * Gson wrapper around the Cost under the "Data" key; PricePresenter checks both the body and
 * getData for null before passing the Cost on.
 */
package com.project.emitetnt.model.send_request_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the "Data" object. getData returns null when that key is absent.
 */
public class CostResponse {

    @SerializedName("Data")
    @Expose
    private Cost cost;

    public Cost getData() {
        return cost;
    }

    @Override
    public String toString() {
        return "CostResponse{" +
                "cost=" + cost +
                '}';
    }
}
