/*
 * Gson mapping of one listing row. It pairs a request (id, type, date, registration number,
 * status, non-typed flag) with its response (id, type, date, registration number, and a file and a
 * PDF file, each with a size), plus a RowId and a Hash. Every field is private and reached through
 * its getter and setter, and toString prints them all. When a key is missing, the two primitive
 * dates read as 0 and the flag as false, while the boxed size fields stay null.
 */
package com.project.emitetnt.model.docs_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doc {

    /**
     * The ids are kept as strings, and nothing here parses them as numbers.
     */
    @Expose
    @SerializedName("RowId")
    private String rowId;

    @Expose
    @SerializedName("RequestId")
    private String requestId;

    @Expose
    @SerializedName("RequestType")
    private String requestType;

    /**
     * The Java field isRequestNonType maps to the JSON key IsRequestNonTypized. Its accessors,
     * isRequestNonType and setRequestNonType, sit at the end of the class.
     */
    @Expose
    @SerializedName("IsRequestNonTypized")
    private boolean isRequestNonType;

    /**
     * Held as a primitive long, so a missing RequestDate reads as 0. A non-numeric JSON value
     * makes Gson throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("RequestDate")
    private long requestDate;

    @Expose
    @SerializedName("RequestRegNumber")
    private String requestRegNumber;

    @Expose
    @SerializedName("RequestStatus")
    private String requestStatus;

    /**
     * No response field depends on the request fields, so a row with no response simply has nulls
     * and zeros here.
     */
    @Expose
    @SerializedName("ResponseId")
    private String responseId;

    @Expose
    @SerializedName("ResponseType")
    private String responseType;

    /**
     * Same long handling as requestDate, so a stored 0 cannot be told apart from a missing
     * response date.
     */
    @Expose
    @SerializedName("ResponseDate")
    private long responseDate;

    @Expose
    @SerializedName("ResponseRegNumber")
    private String responseRegNumber;

    @Expose
    @SerializedName("ResponseFileName")
    private String responseFileName;

    /**
     * A boxed Integer, so a missing size stays null, and unboxing it into an int would throw
     * NullPointerException. A JSON number outside the int range fails to parse.
     */
    @Expose
    @SerializedName("ResponseFileSize")
    private Integer responseFileSize;

    @Expose
    @SerializedName("ResponsePdfFileName")
    private String responsePdfFileName;

    /**
     * Same nullable Integer rule as responseFileSize, applied to the PDF file.
     */
    @Expose
    @SerializedName("ResponsePdfFileSize")
    private Integer responsePdfFileSize;

    /**
     * Taken straight from the JSON; nothing in this class computes or checks it.
     */
    @Expose
    @SerializedName("Hash")
    private String hash;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public long getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(long requestDate) {
        this.requestDate = requestDate;
    }

    public String getRequestRegNumber() {
        return requestRegNumber;
    }

    public void setRequestRegNumber(String requestRegNumber) {
        this.requestRegNumber = requestRegNumber;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public long getResponseDate() {
        return responseDate;
    }

    public void setResponseDate(long responseDate) {
        this.responseDate = responseDate;
    }

    public String getResponseRegNumber() {
        return responseRegNumber;
    }

    public void setResponseRegNumber(String responseRegNumber) {
        this.responseRegNumber = responseRegNumber;
    }

    public String getResponseFileName() {
        return responseFileName;
    }

    public void setResponseFileName(String responseFileName) {
        this.responseFileName = responseFileName;
    }

    public Integer getResponseFileSize() {
        return responseFileSize;
    }

    public void setResponseFileSize(Integer responseFileSize) {
        this.responseFileSize = responseFileSize;
    }

    public String getResponsePdfFileName() {
        return responsePdfFileName;
    }

    public void setResponsePdfFileName(String responsePdfFileName) {
        this.responsePdfFileName = responsePdfFileName;
    }

    public Integer getResponsePdfFileSize() {
        return responsePdfFileSize;
    }

    public void setResponsePdfFileSize(Integer responsePdfFileSize) {
        this.responsePdfFileSize = responsePdfFileSize;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean isRequestNonType() {
        return isRequestNonType;
    }

    /**
     * The parameter is named requestNonType, so the assignment below reaches the field
     * isRequestNonType without a this. prefix.
     */
    public void setRequestNonType(boolean requestNonType) {
        isRequestNonType = requestNonType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. A null string therefore
        // prints as 'null', while a null size prints as a bare null.
        return "Doc{" +
                "rowId='" + rowId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", requestType='" + requestType + '\'' +
                ", isRequestNonType=" + isRequestNonType +
                ", requestDate=" + requestDate +
                ", requestRegNumber='" + requestRegNumber + '\'' +
                ", requestStatus='" + requestStatus + '\'' +
                ", responseId='" + responseId + '\'' +
                ", responseType='" + responseType + '\'' +
                ", responseDate=" + responseDate +
                ", responseRegNumber='" + responseRegNumber + '\'' +
                ", responseFileName='" + responseFileName + '\'' +
                ", responseFileSize=" + responseFileSize +
                ", responsePdfFileName='" + responsePdfFileName + '\'' +
                ", responsePdfFileSize=" + responsePdfFileSize +
                ", hash='" + hash + '\'' +
                '}';
    }
}
