/*
 * Read-only Gson model of one finance document: identifiers, dates, service fields, sums, contract
 * data and a flag. Every field is filled from the reply and exposed through a getter, with no
 * setters. The screen reads the sums and the IsFedo flag to decide what to show.
 */
package com.project.emitetnt.model.finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One finance document (invoice, act) of a page of the finance list.
 */
public class FinDoc {

    @SerializedName("RowId")
    @Expose
    private String rowId;
    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    @SerializedName("DocNum")
    @Expose
    private String docNum;
    /**
     * Epoch milliseconds kept as text, like the other dates here; Gson also reads a JSON number
     * into a String.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    @SerializedName("ServiceStatus")
    @Expose
    private String serviceStatus;
    /**
     * Primitive, so a missing sum reads as 0 and the totals can subtract without a null check.
     */
    @SerializedName("DocSum")
    @Expose
    private double docSum;
    @SerializedName("PaidSum")
    @Expose
    private double paidSum;
    @SerializedName("ContractNum")
    @Expose
    private String contractNum;
    /**
     * Text, like docDate; null when the reply has no ContractDate key.
     */
    @SerializedName("ContractDate")
    @Expose
    private String contractDate;
    /**
     * A document with this flag is neither downloaded nor shared; the screen shows a note instead.
     */
    @SerializedName("IsFedo")
    @Expose
    private boolean isFedo;

    /**
     * Text id of the row; null if the reply omits it.
     */
    public String getRowId() {
        return rowId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getDocNum() {
        return docNum;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    /**
     * A subtraction such as docSum 1500.0 minus paidSum 1000.0 gives 500.0. As doubles, amounts
     * with cents can carry binary rounding; for example, 0.1 + 0.2 is not exactly 0.3.
     */
    public double getDocSum() {
        return docSum;
    }

    public double getPaidSum() {
        return paidSum;
    }

    public String getContractNum() {
        return contractNum;
    }

    public String getContractDate() {
        return contractDate;
    }

    /**
     * The JSON key IsFedo maps to the field through SerializedName rather than the field's name,
     * so renaming the field does not change parsing.
     */
    public boolean isFedo() {
        return isFedo;
    }

    @Override
    public String toString() {
        return "FinDoc{" +
                "rowId='" + rowId + '\'' +
                ", docTypeName='" + docTypeName + '\'' +
                ", docNum='" + docNum + '\'' +
                ", docDate='" + docDate + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceStatus='" + serviceStatus + '\'' +
                ", docSum=" + docSum +
                ", paidSum=" + paidSum +
                ", contractNum='" + contractNum + '\'' +
                ", contractDate='" + contractDate + '\'' +
                ", isFedo=" + isFedo +
                '}';
    }
}
