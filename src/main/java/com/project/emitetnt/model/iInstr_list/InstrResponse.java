/*
 * Gson target for a response whose "Data" member is a JSON array of Instr objects. The list stays
 * null when the key is absent, and there is no toString override.
 */
package com.project.emitetnt.model.iInstr_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstrResponse {
    @SerializedName("Data")
    @Expose
    private List<Instr> data = null;

    public List<Instr> getData() {
        return data;
    }

    public void setData(List<Instr> data) {
        this.data = data;
    }

}
