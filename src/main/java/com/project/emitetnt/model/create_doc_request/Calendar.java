/*
 * Gson model for one element of Form.calendar: a day string, two flags and an update string, each
 * read from the JSON key named in its annotation. The fields are public and also have accessors,
 * and both paths change the same state; flags whose keys are absent read as false.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Calendar {

    /**
     * Dates stay raw strings, and nothing here parses or checks them.
     */
    @SerializedName("DayDate")
    @Expose
    public String dayDate;
    @SerializedName("IsWorkingDay")
    @Expose
    public boolean isWorkingDay;
    @SerializedName("IsDeleted")
    @Expose
    public boolean isDeleted;
    @SerializedName("UpdatedAt")
    @Expose
    public String updatedAt;

    public String getDayDate() {
        return dayDate;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

    /**
     * isWorkingDay and setWorkingDay form the JavaBeans property workingDay; Gson ignores
     * accessors and fills the field directly.
     */
    public boolean isWorkingDay() {
        return isWorkingDay;
    }

    public void setWorkingDay(boolean workingDay) {
        isWorkingDay = workingDay;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return "Calendar{" +
                "dayDate='" + dayDate + '\'' +
                ", isWorkingDay=" + isWorkingDay +
                ", isDeleted=" + isDeleted +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}
