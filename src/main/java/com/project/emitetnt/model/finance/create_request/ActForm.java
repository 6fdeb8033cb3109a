/*
 * Gson model of the limits for ordering an act. The three ints read as 0 when their keys are
 * missing, so a reply without them yields both minYear and maxYear as 0.
 */
package com.project.emitetnt.model.finance.create_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Limits for ordering a reconciliation act: the range of years to choose from and the number of
 * days the order takes.
 */
public class ActForm {

    @SerializedName("MinYear")
    @Expose
    private int minYear;
    @SerializedName("MaxYear")
    @Expose
    private int maxYear;
    @SerializedName("CountDays")
    @Expose
    private int countDays;

    public int getMinYear() {
        return minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    /**
     * Whole days; 0 when CountDays is missing.
     */
    public int getCountDays() {
        return countDays;
    }

    @Override
    public String toString() {
        return "ActForm{" +
                "minYear=" + minYear +
                ", maxYear=" + maxYear +
                ", countDays=" + countDays +
                '}';
    }
}
