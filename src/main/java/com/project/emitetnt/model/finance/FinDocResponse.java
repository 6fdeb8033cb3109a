/*
 * Gson maps the JSON "Data" member to a FinDocList here. The field stays null when a response
 * carries no "Data" key, so getFinDocList can return null.
 */
package com.project.emitetnt.model.finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinDocResponse {
    @SerializedName("Data")
    @Expose
    private FinDocList finDocList;

    public FinDocList getFinDocList() {
        return finDocList;
    }

    public void setFinDocList(FinDocList finDocList) {
        this.finDocList = finDocList;
    }

    @Override
    public String toString() {
        return "FinDocResponse{" +
                "finDocList=" + finDocList +
                '}';
    }
}
