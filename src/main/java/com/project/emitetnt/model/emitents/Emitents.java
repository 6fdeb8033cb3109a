/*
 * Gson mapping that turns the AvailableClients JSON array into a list of AvailableClient entries.
 */
package com.project.emitetnt.model.emitents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Emitents {

    /**
     * Stays null, not an empty list, when the key is absent. An empty JSON array gives an empty
     * list.
     */
    @Expose
    @SerializedName("AvailableClients")
    private List<AvailableClient> availableClients = null;

    public List<AvailableClient> getAvailableClients() {
        return availableClients;
    }

    public void setAvailableClients(List<AvailableClient> availableClients) {
        this.availableClients = availableClients;
    }

    @Override
    public String toString() {
        return "Emitents{" +
                "availableClients=" + availableClients +
                '}';
    }
}
