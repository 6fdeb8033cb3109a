/*
 * Gson wrapper that turns the JSON Data object into an Emitents. The client list is reached
 * through getEmitents().getAvailableClients(), and either call may return null when its key is
 * missing.
 */
package com.project.emitetnt.model.emitents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmitentsResponse {

    @Expose
    @SerializedName("Data")
    private Emitents emitents;

    public Emitents getEmitents() {
        return emitents;
    }

    public void setEmitents(Emitents emitents) {
        this.emitents = emitents;
    }

    @Override
    public String toString() {
        return "EmitentsResponse{" +
                "emitents=" + emitents +
                '}';
    }
}
