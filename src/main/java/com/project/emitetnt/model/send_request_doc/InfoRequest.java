/*
 * Collects the values of one request in a single shared object that Gson can turn into JSON, using
 * the key named by each field's @SerializedName. Callers reach it only through getInfo, which
 * builds it on first use with an empty item list, and they fill it step by step through the
 * setters. ItemForm entries go into the list that getItemArray returns. newRequest drops the
 * shared object so the next getInfo starts from blank values. Four fields carry no @Expose and are
 * left out of the JSON whenever the Gson instance is set to require that annotation.
 */
package com.project.emitetnt.model.send_request_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InfoRequest {

    /**
     * The one shared instance handed out by getInfo; it is null before the first getInfo call and
     * again after newRequest.
     */
    private static InfoRequest infoRequest;

    @Expose
    @SerializedName("FileName")
    private String fileName;

    @Expose
    @SerializedName("FileData")
    private String fileData;

    @Expose
    @SerializedName("Comment")
    private String comment;

    @Expose
    @SerializedName("DocumentType")
    private String documentType;

    @Expose
    @SerializedName("BusinessType")
    private String businessType;

    @Expose
    @SerializedName("issuerCode")
    private String issuerCode;

    @Expose
    @SerializedName("issuerName")
    private String issuerName;

    @Expose
    @SerializedName("reportTypeCode")
    private String reportTypeCode;

    @Expose
    @SerializedName("reportTypeName")
    private String reportTypeName;

    /**
     * Primitive booleans such as this one are false until set and always have a value to write,
     * unlike unset String fields, which stay null and are left out by Gson unless it is configured
     * to serialize nulls.
     */
    @Expose
    @SerializedName("supplyFormOriginal")
    private boolean supplyFormOriginal;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("deliveryType")
    private String deliveryType;

    @Expose
    @SerializedName("deliveryPhone")
    private String deliveryPhone;

    @Expose
    @SerializedName("deliveryFIO")
    private String deliveryFIO;

    @Expose
    @SerializedName("office")
    private String office;

    @Expose
    @SerializedName("scan_form_original")
    private boolean scanFormOriginal;

    @Expose
    @SerializedName("scan_form_original_free_of_charge")
    private boolean scanFormOriginalFreeOfCharge;

    /**
     * The null initializer never reaches callers of getInfo, because getInfo swaps in an empty
     * ArrayList when it creates the instance.
     */
    @Expose
    @SerializedName("itemArray")
    private List<ItemForm> itemArray = null;

    @Expose
    @SerializedName("request_reason")
    private String requestReason;

    @Expose
    @SerializedName("request_reason_title")
    private String requestReasonTitle;

    @Expose
    @SerializedName("request_reason_narrative")
    private String requestReasonNarrative;

    /**
     * An int that was never set is written as 0, so an unset id cannot be told apart from an
     * explicit 0.
     */
    @Expose
    @SerializedName("urgent_service_id")
    private int urgentServiceId;

    @Expose
    @SerializedName("urgent_service_free_of_charge")
    private boolean urgentServiceFreeOfCharge;

    @Expose
    @SerializedName("process_after")
    private String processAfter;

    /**
     * Both counts default to 0 in the same way; for example, if setNumOfCopies is never called,
     * num_of_copies goes out as 0.
     */
    @Expose
    @SerializedName("num_of_copies")
    private int numOfCopies;

    @Expose
    @SerializedName("numberAfterPoint")
    private int numberAfterPoint;


    private boolean isFormal;
    private String dateFrom;
    private String dateTo;
    private String filePath;

    /**
     * Private, so code outside this class can only get an instance from getInfo.
     */
    private InfoRequest() {
    }

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call, so a value stored through one caller is seen by all others until newRequest runs.
     */
    public static InfoRequest getInfo() {
        if (infoRequest == null) {
            infoRequest = new InfoRequest();
            // Starting with an empty list lets callers add ItemForm entries through
            // getItemArray().add without first checking for null.
            infoRequest.setItemArray(new ArrayList<ItemForm>());
        }
        return infoRequest;
    }

    /**
     * Only clears the static reference; the old object keeps its values, and any caller still
     * holding it sees them unchanged. For example, after setIssuerCode("A"), newRequest and then
     * getInfo().getIssuerCode() returns null, because getInfo builds a fresh instance.
     */
    public static void newRequest() {
        if (infoRequest != null) {
            infoRequest = null;
        }
    }

    /**
     * The getter and setter for the field isFormal are named isFormal and setFormal.
     */
    public boolean isFormal() {
        return isFormal;
    }

    public void setFormal(boolean formal) {
        isFormal = formal;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getIssuerCode() {
        return issuerCode;
    }

    public void setIssuerCode(String issuerCode) {
        this.issuerCode = issuerCode;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getReportTypeCode() {
        return reportTypeCode;
    }

    public void setReportTypeCode(String reportTypeCode) {
        this.reportTypeCode = reportTypeCode;
    }

    public String getReportTypeName() {
        return reportTypeName;
    }

    public void setReportTypeName(String reportTypeName) {
        this.reportTypeName = reportTypeName;
    }

    public boolean isSupplyFormOriginal() {
        return supplyFormOriginal;
    }

    public void setSupplyFormOriginal(boolean supplyFormOriginal) {
        this.supplyFormOriginal = supplyFormOriginal;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public String getDeliveryFIO() {
        return deliveryFIO;
    }

    public void setDeliveryFIO(String deliveryFIO) {
        this.deliveryFIO = deliveryFIO;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public boolean isScanFormOriginal() {
        return scanFormOriginal;
    }

    public void setScanFormOriginal(boolean scanFormOriginal) {
        this.scanFormOriginal = scanFormOriginal;
    }

    public boolean isScanFormOriginalFreeOfCharge() {
        return scanFormOriginalFreeOfCharge;
    }

    public void setScanFormOriginalFreeOfCharge(boolean scanFormOriginalFreeOfCharge) {
        this.scanFormOriginalFreeOfCharge = scanFormOriginalFreeOfCharge;
    }

    /**
     * Returns the live list, not a copy, so items added or removed through it change what is
     * serialized.
     */
    public List<ItemForm> getItemArray() {
        return itemArray;
    }

    /**
     * Replaces the list outright; passing null makes getItemArray return null until another list
     * is set.
     */
    public void setItemArray(List<ItemForm> itemArray) {
        this.itemArray = itemArray;
    }

    public String getRequestReason() {
        return requestReason;
    }

    public void setRequestReason(String requestReason) {
        this.requestReason = requestReason;
    }

    public String getRequestReasonTitle() {
        return requestReasonTitle;
    }

    public void setRequestReasonTitle(String requestReasonTitle) {
        this.requestReasonTitle = requestReasonTitle;
    }

    public String getRequestReasonNarrative() {
        return requestReasonNarrative;
    }

    public void setRequestReasonNarrative(String requestReasonNarrative) {
        this.requestReasonNarrative = requestReasonNarrative;
    }

    public int getUrgentServiceId() {
        return urgentServiceId;
    }

    public void setUrgentServiceId(int urgentServiceId) {
        this.urgentServiceId = urgentServiceId;
    }

    public boolean isUrgentServiceFreeOfCharge() {
        return urgentServiceFreeOfCharge;
    }

    public void setUrgentServiceFreeOfCharge(boolean urgentServiceFreeOfCharge) {
        this.urgentServiceFreeOfCharge = urgentServiceFreeOfCharge;
    }

    public String getProcessAfter() {
        return processAfter;
    }

    public void setProcessAfter(String processAfter) {
        this.processAfter = processAfter;
    }

    public int getNumOfCopies() {
        return numOfCopies;
    }

    public void setNumOfCopies(int numOfCopies) {
        this.numOfCopies = numOfCopies;
    }

    public int getNumberAfterPoint() {
        return numberAfterPoint;
    }

    public void setNumberAfterPoint(int numberAfterPoint) {
        this.numberAfterPoint = numberAfterPoint;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    @Override
    public String toString() {
        return "InfoRequest{" +
                "fileName='" + fileName + '\'' +
                ", fileData='" + fileData + '\'' +
                ", comment='" + comment + '\'' +
                ", documentType='" + documentType + '\'' +
                ", businessType='" + businessType + '\'' +
                ", issuerCode='" + issuerCode + '\'' +
                ", issuerName='" + issuerName + '\'' +
                ", reportTypeCode='" + reportTypeCode + '\'' +
                ", reportTypeName='" + reportTypeName + '\'' +
                ", supplyFormOriginal=" + supplyFormOriginal +
                ", zip='" + zip + '\'' +
                ", address='" + address + '\'' +
                ", deliveryType='" + deliveryType + '\'' +
                ", deliveryPhone='" + deliveryPhone + '\'' +
                ", deliveryFIO='" + deliveryFIO + '\'' +
                ", office='" + office + '\'' +
                ", scanFormOriginal=" + scanFormOriginal +
                ", scanFormOriginalFreeOfCharge=" + scanFormOriginalFreeOfCharge +
                ", itemArray=" + itemArray +
                ", requestReason='" + requestReason + '\'' +
                ", requestReasonTitle='" + requestReasonTitle + '\'' +
                ", requestReasonNarrative='" + requestReasonNarrative + '\'' +
                ", urgentServiceId=" + urgentServiceId +
                ", urgentServiceFreeOfCharge=" + urgentServiceFreeOfCharge +
                ", processAfter='" + processAfter + '\'' +
                ", numOfCopies=" + numOfCopies +
                ", numberAfterPoint=" + numberAfterPoint +
                ", isFormal=" + isFormal +
                ", dateFrom='" + dateFrom + '\'' +
                ", dateTo='" + dateTo + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
