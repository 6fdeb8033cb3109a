/*
 * Gson-mapped reply whose JSON object under the key Data becomes an AvailableClient;
 * getAvailableClient returns null when that key is missing or holds null.
 */
package com.project.emitetnt.model.select_emitent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.emitetnt.model.emitents.AvailableClient;

public class SelectEmitentResponse {

    @Expose
    @SerializedName("Data")
    private AvailableClient availableClient;


    public AvailableClient getAvailableClient() {
        return availableClient;
    }

    public void setAvailableClient(AvailableClient availableClient) {
        this.availableClient = availableClient;
    }
}
