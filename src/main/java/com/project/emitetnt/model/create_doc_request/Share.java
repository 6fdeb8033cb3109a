/*
 * Gson-mapped holder of three text values read from the JSON keys Name, ZenId and StateNumber. The
 * fields are public, so they can be set directly or through the getters and setters, and toString
 * prints all three in quotes.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Share {

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("ZenId")
    public String zenId;

    @Expose
    @SerializedName("StateNumber")
    public String stateNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZenId() {
        return zenId;
    }

    public void setZenId(String zenId) {
        this.zenId = zenId;
    }

    public String getStateNumber() {
        return stateNumber;
    }

    public void setStateNumber(String stateNumber) {
        this.stateNumber = stateNumber;
    }

    @Override
    public String toString() {
        return "Share{" +
                "name='" + name + '\'' +
                ", zenId='" + zenId + '\'' +
                ", stateNumber='" + stateNumber + '\'' +
                '}';
    }
}
