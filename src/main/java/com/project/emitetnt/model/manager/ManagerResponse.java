/*
 * Holds the ManagerInfo that Gson reads from a response's "Data" member. The field is left null
 * when the key is missing, and toString shows the nested object's text.
 */
package com.project.emitetnt.model.manager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerResponse {
    @SerializedName("Data")
    @Expose
    private ManagerInfo managerInfo;

    public ManagerInfo getManagerInfo() {
        return managerInfo;
    }

    public void setManagerInfo(ManagerInfo managerInfo) {
        this.managerInfo = managerInfo;
    }

    @Override
    public String toString() {
        return "ManagerResponse{" +
                "managerInfo=" + managerInfo +
                '}';
    }
}
