/*
 * Gson model for one element of Form.reportGroups: an id, a title and two flags, each read from
 * the JSON key named in its annotation. The only constructor takes a title, so the class has no
 * no-arg constructor and Gson creates parsed instances without running it; an absent id then reads
 * as 0 and absent flags as false.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportGroup {

    @SerializedName("ReportGroupId")
    @Expose
    private int reportGroupId;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("IsOSALists")
    @Expose
    private boolean isOSALists;
    @SerializedName("IsUnavailableByDefault")
    @Expose
    private boolean isUnavailableByDefault;

    /**
     * Builds a group in code from a title alone, leaving the id at 0 and both flags false until
     * they are set.
     */
    public ReportGroup(String title) {
        this.title = title;
    }

    public int getReportGroupId() {
        return reportGroupId;
    }

    public void setReportGroupId(int reportGroupId) {
        this.reportGroupId = reportGroupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOSALists() {
        return isOSALists;
    }

    public void setOSALists(boolean OSALists) {
        isOSALists = OSALists;
    }

    public boolean isUnavailableByDefault() {
        return isUnavailableByDefault;
    }

    public void setUnavailableByDefault(boolean unavailableByDefault) {
        isUnavailableByDefault = unavailableByDefault;
    }

    /**
     * Prints every field, so the output of Form.toString shows each group in full.
     */
    @Override
    public String toString() {
        return "ReportGroup{" +
                "reportGroupId=" + reportGroupId +
                ", title='" + title + '\'' +
                ", isOSALists=" + isOSALists +
                ", isUnavailableByDefault=" + isUnavailableByDefault +
                '}';
    }
}
