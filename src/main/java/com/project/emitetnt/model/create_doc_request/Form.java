/*
 * Gson-mapped model whose fields are filled from a JSON object, each from the key named in its
 * @SerializedName; JSON arrays become Lists of this package's model types. Keys absent from the
 * JSON leave lists and strings null, booleans false and ints 0. The fields are public and also
 * wrapped by getters and setters, so a direct field write and a setter call change the same state.
 * One field, currentDatum, carries no JSON annotations and holds whatever ReportsMetaDatum a
 * caller sets, and nothing here keeps it in step with reportsMetaData. toString renders all 28
 * mapped fields but leaves out currentDatum.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Form {

    /**
     * shares and clientAddresses start as null, the same value Gson leaves when the key is
     * missing, so iterating either one without a null check throws NullPointerException.
     */
    @SerializedName("Shares")
    @Expose
    public List<Share> shares = null;
    @SerializedName("ClientAddresses")
    @Expose
    public List<ClientAddress> clientAddresses = null;
    /**
     * Each boolean flag defaults to false when its key is absent, so a false value cannot be told
     * apart from a missing key.
     */
    @SerializedName("HasMoscowAddress")
    @Expose
    public boolean hasMoscowAddress;
    @SerializedName("ShowScanBlock")
    @Expose
    public boolean showScanBlock;
    @SerializedName("ShowScanBlockWarn")
    @Expose
    public boolean showScanBlockWarn;
    @SerializedName("IsUrgentFree")
    @Expose
    public boolean isUrgentFree;
    @SerializedName("IsScanFormFree")
    @Expose
    public boolean isScanFormFree;
    /**
     * The JSON key strings are kept verbatim; renaming the Java field is harmless, but changing
     * the SerializedName string breaks the mapping.
     */
    @SerializedName("IsEdoOtobrazhatOffisi")
    @Expose
    public boolean isEdoOtobrazhatOffisi;
    @SerializedName("IsEdoNetipizirovanniyZapros")
    @Expose
    public boolean isEdoNetipizirovanniyZapros;
    @SerializedName("IsMsgPayment")
    @Expose
    public boolean isMsgPayment;
    @SerializedName("CanOthrReason")
    @Expose
    public boolean canOthrReason;
    @SerializedName("HasApiShares")
    @Expose
    public boolean hasApiShares;
    @SerializedName("HasAoiShares")
    @Expose
    public boolean hasAoiShares;
    @SerializedName("HasND")
    @Expose
    public boolean hasND;
    /**
     * Kept as the raw JSON string; nothing here parses or validates its format.
     */
    @SerializedName("DateOfStartService")
    @Expose
    public String dateOfStartService;
    /**
     * activityKind and registrar are plain int codes stored as sent; an absent key gives 0.
     */
    @SerializedName("ActivityKind")
    @Expose
    public int activityKind;
    @SerializedName("ShowReportCost")
    @Expose
    public boolean showReportCost;
    @SerializedName("Registrar")
    @Expose
    public int registrar;
    /**
     * The elements are this package's Calendar model, not java.util.Calendar, and nothing here
     * looks up a day by its date.
     */
    @SerializedName("Calendar")
    @Expose
    public List<Calendar> calendar = null;
    @SerializedName("PredstavList")
    @Expose
    public List<PredstavList> predstavList = null;
    @SerializedName("UrgentTypes")
    @Expose
    public List<UrgentType> urgentTypes = null;
    /**
     * Filials arrive as bare strings, unlike the other lists, which hold model objects.
     */
    @SerializedName("Filials")
    @Expose
    public List<String> filials = null;
    /**
     * This list holds Law objects, whereas ReportsMetaDatum.laws holds plain Integer values, so
     * the two lists have different element types.
     */
    @SerializedName("Laws")
    @Expose
    public List<Law> laws = null;
    /**
     * An absent key gives 0, and nothing in this class checks the value.
     */
    @SerializedName("MaxFileSize")
    @Expose
    public int maxFileSize;
    /**
     * reportsMetaData and reportGroups are separate lists; each ReportsMetaDatum carries integer
     * reportGroupIds, and nothing in this class resolves them to ReportGroup entries.
     */
    @SerializedName("ReportsMetaData")
    @Expose
    public List<ReportsMetaDatum> reportsMetaData = null;
    @SerializedName("ReportGroups")
    @Expose
    public List<ReportGroup> reportGroups = null;
    /**
     * Two free-text strings passed through as sent; each is null when its key is absent.
     */
    @SerializedName("EditFormName")
    @Expose
    public String editFormName;
    @SerializedName("MsgBeforeSubmit")
    @Expose
    public String msgBeforeSubmit;

    private ReportsMetaDatum currentDatum;

    public ReportsMetaDatum getCurrentDatum() {
        return currentDatum;
    }

    /**
     * Stores the reference as given and checks neither that it is non-null nor that it is one of
     * the reportsMetaData elements.
     */
    public void setCurrentDatum(ReportsMetaDatum currentDatum) {
        this.currentDatum = currentDatum;
    }

    /**
     * List getters return the field itself, not a copy, so any change a caller makes to the
     * returned list shows up in this Form.
     */
    public List<Share> getShares() {
        return shares;
    }

    public void setShares(List<Share> shares) {
        this.shares = shares;
    }

    public List<ClientAddress> getClientAddresses() {
        return clientAddresses;
    }

    public void setClientAddresses(List<ClientAddress> clientAddresses) {
        this.clientAddresses = clientAddresses;
    }

    /**
     * Accessors follow the JavaBeans form of each field: hasMoscowAddress gets isHasMoscowAddress
     * and setHasMoscowAddress, while a field already named isX, such as isUrgentFree, gets
     * isUrgentFree and setUrgentFree.
     */
    public boolean isHasMoscowAddress() {
        return hasMoscowAddress;
    }

    public void setHasMoscowAddress(boolean hasMoscowAddress) {
        this.hasMoscowAddress = hasMoscowAddress;
    }

    public boolean isShowScanBlock() {
        return showScanBlock;
    }

    public void setShowScanBlock(boolean showScanBlock) {
        this.showScanBlock = showScanBlock;
    }

    public boolean isShowScanBlockWarn() {
        return showScanBlockWarn;
    }

    public void setShowScanBlockWarn(boolean showScanBlockWarn) {
        this.showScanBlockWarn = showScanBlockWarn;
    }

    public boolean isUrgentFree() {
        return isUrgentFree;
    }

    public void setUrgentFree(boolean urgentFree) {
        isUrgentFree = urgentFree;
    }

    public boolean isScanFormFree() {
        return isScanFormFree;
    }

    public void setScanFormFree(boolean scanFormFree) {
        isScanFormFree = scanFormFree;
    }

    public boolean isEdoOtobrazhatOffisi() {
        return isEdoOtobrazhatOffisi;
    }

    public void setEdoOtobrazhatOffisi(boolean edoOtobrazhatOffisi) {
        isEdoOtobrazhatOffisi = edoOtobrazhatOffisi;
    }

    public boolean isEdoNetipizirovanniyZapros() {
        return isEdoNetipizirovanniyZapros;
    }

    public void setEdoNetipizirovanniyZapros(boolean edoNetipizirovanniyZapros) {
        isEdoNetipizirovanniyZapros = edoNetipizirovanniyZapros;
    }

    public boolean isMsgPayment() {
        return isMsgPayment;
    }

    public void setMsgPayment(boolean msgPayment) {
        isMsgPayment = msgPayment;
    }

    public boolean isCanOthrReason() {
        return canOthrReason;
    }

    public void setCanOthrReason(boolean canOthrReason) {
        this.canOthrReason = canOthrReason;
    }

    public boolean isHasApiShares() {
        return hasApiShares;
    }

    public void setHasApiShares(boolean hasApiShares) {
        this.hasApiShares = hasApiShares;
    }

    public boolean isHasAoiShares() {
        return hasAoiShares;
    }

    public void setHasAoiShares(boolean hasAoiShares) {
        this.hasAoiShares = hasAoiShares;
    }

    public boolean isHasND() {
        return hasND;
    }

    public void setHasND(boolean hasND) {
        this.hasND = hasND;
    }

    public String getDateOfStartService() {
        return dateOfStartService;
    }

    public void setDateOfStartService(String dateOfStartService) {
        this.dateOfStartService = dateOfStartService;
    }

    public int getActivityKind() {
        return activityKind;
    }

    public void setActivityKind(int activityKind) {
        this.activityKind = activityKind;
    }

    public boolean isShowReportCost() {
        return showReportCost;
    }

    public void setShowReportCost(boolean showReportCost) {
        this.showReportCost = showReportCost;
    }

    public int getRegistrar() {
        return registrar;
    }

    public void setRegistrar(int registrar) {
        this.registrar = registrar;
    }

    public List<Calendar> getCalendar() {
        return calendar;
    }

    public void setCalendar(List<Calendar> calendar) {
        this.calendar = calendar;
    }

    public List<PredstavList> getPredstavList() {
        return predstavList;
    }

    public void setPredstavList(List<PredstavList> predstavList) {
        this.predstavList = predstavList;
    }

    public List<UrgentType> getUrgentTypes() {
        return urgentTypes;
    }

    public void setUrgentTypes(List<UrgentType> urgentTypes) {
        this.urgentTypes = urgentTypes;
    }

    public List<String> getFilials() {
        return filials;
    }

    public void setFilials(List<String> filials) {
        this.filials = filials;
    }

    public List<Law> getLaws() {
        return laws;
    }

    public void setLaws(List<Law> laws) {
        this.laws = laws;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public List<ReportsMetaDatum> getReportsMetaData() {
        return reportsMetaData;
    }

    public void setReportsMetaData(List<ReportsMetaDatum> reportsMetaData) {
        this.reportsMetaData = reportsMetaData;
    }

    public List<ReportGroup> getReportGroups() {
        return reportGroups;
    }

    public void setReportGroups(List<ReportGroup> reportGroups) {
        this.reportGroups = reportGroups;
    }

    public String getEditFormName() {
        return editFormName;
    }

    public void setEditFormName(String editFormName) {
        this.editFormName = editFormName;
    }

    public String getMsgBeforeSubmit() {
        return msgBeforeSubmit;
    }

    public void setMsgBeforeSubmit(String msgBeforeSubmit) {
        this.msgBeforeSubmit = msgBeforeSubmit;
    }

    /**
     * Each list prints through its elements' own toString, so reportsMetaData shows only the code
     * and title of each datum, reportGroups shows every ReportGroup field, and a null list prints
     * as null.
     */
    @Override
    public String toString() {
        return "Form{" +
                "shares=" + shares +
                ", clientAddresses=" + clientAddresses +
                ", hasMoscowAddress=" + hasMoscowAddress +
                ", showScanBlock=" + showScanBlock +
                ", showScanBlockWarn=" + showScanBlockWarn +
                ", isUrgentFree=" + isUrgentFree +
                ", isScanFormFree=" + isScanFormFree +
                ", isEdoOtobrazhatOffisi=" + isEdoOtobrazhatOffisi +
                ", isEdoNetipizirovanniyZapros=" + isEdoNetipizirovanniyZapros +
                ", isMsgPayment=" + isMsgPayment +
                ", canOthrReason=" + canOthrReason +
                ", hasApiShares=" + hasApiShares +
                ", hasAoiShares=" + hasAoiShares +
                ", hasND=" + hasND +
                ", dateOfStartService='" + dateOfStartService + '\'' +
                ", activityKind=" + activityKind +
                ", showReportCost=" + showReportCost +
                ", registrar=" + registrar +
                ", calendar=" + calendar +
                ", predstavList=" + predstavList +
                ", urgentTypes=" + urgentTypes +
                ", filials=" + filials +
                ", laws=" + laws +
                ", maxFileSize=" + maxFileSize +
                ", reportsMetaData=" + reportsMetaData +
                ", reportGroups=" + reportGroups +
                ", editFormName='" + editFormName + '\'' +
                ", msgBeforeSubmit='" + msgBeforeSubmit + '\'' +
                '}';
    }
}
