/*
 * Write-only Gson body for an act order, with setters and no getters. period is always sent as an
 * int, 0 if it was never set, while the year and the two dates are sent only once they are set.
 */
package com.project.emitetnt.model.finance.create_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of an order for a reconciliation act. The custom period carries only the two dates and
 * every other period only the year.
 */
public class ActRequest {

    @SerializedName("Period")
    @Expose
    private int period;
    /**
     * Boxed, so the values left unset stay null and Gson leaves them out of the body.
     */
    @SerializedName("Year")
    @Expose
    private Integer year;
    /**
     * Epoch milliseconds.
     */
    @SerializedName("StartDate")
    @Expose
    private Long startDate;
    @SerializedName("EndDate")
    @Expose
    private Long endDate;

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Autoboxes the int into year. Nothing sets it back to null, so reusing one object for a
     * custom period keeps the old year in the body.
     */
    public void setYear(int year) {
        this.year = year;
    }

    /**
     * The same holds for the dates: once set, they stay in the body even if the object is later
     * given a year period.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        return "ActRequest{" +
                "period=" + period +
                ", year=" + year +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                '}';
    }
}
