/*
 * Gson model for one element of Form.reportsMetaData: a code and a title, nine lists of selectable
 * options, integer id lists, and several flags, counts and strings, each filled from the JSON key
 * named in its @SerializedName. Absent keys leave lists and strings null, ints 0 and booleans
 * false. The only constructor takes a title, so Gson builds instances without running it. There
 * are two string forms: toString gives a short code-and-title label and falls back to the title
 * alone when code is null, while toStringInfo dumps all 23 fields.
 */
package com.project.emitetnt.model.create_doc_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportsMetaDatum {

    /**
     * code is optional for toString: when it is null, the label is the title alone.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Title")
    @Expose
    private String title;
    /**
     * Nine option lists follow. Seven of their element types (CategoryVote, MeetingsForm, OwnType,
     * DividPeriod, DividKind, ListTypesF510 and MeetingsType) extend BaseItemFormShower and carry
     * val, text and desc. Each list stays null when its key is absent, so a caller must check for
     * null before iterating it.
     */
    @SerializedName("CategoryVotes")
    @Expose
    private List<CategoryVote> categoryVotes = null;
    @SerializedName("SecurityTypes")
    @Expose
    private List<SecurityType> securityTypes = null;
    @SerializedName("MeetingsForms")
    @Expose
    private List<MeetingsForm> meetingsForms = null;
    @SerializedName("OwnTypes")
    @Expose
    private List<OwnType> ownTypes = null;
    @SerializedName("DividPeriods")
    @Expose
    private List<DividPeriod> dividPeriods = null;
    @SerializedName("DividKinds")
    @Expose
    private List<DividKind> dividKinds = null;
    @SerializedName("TaxStatuses")
    @Expose
    private List<TaxStatus> taxStatuses = null;
    @SerializedName("ListTypesF510")
    @Expose
    private List<ListTypesF510> listTypesF510 = null;
    @SerializedName("MeetingsTypes")
    @Expose
    private List<MeetingsType> meetingsTypes = null;
    /**
     * Holds plain Integer values, unlike Form.laws, which holds Law objects; nothing here converts
     * between the two.
     */
    @SerializedName("Laws")
    @Expose
    private List<Integer> laws = null;
    /**
     * Holds integer ids only; this class never looks them up among Form.reportGroups.
     */
    @SerializedName("ReportGroupIds")
    @Expose
    private List<Integer> reportGroupIds = null;
    /**
     * A single string, not a list, stored as sent without splitting.
     */
    @SerializedName("ItemNames")
    @Expose
    private String itemNames;
    /**
     * The field name oSAType makes the accessors getoSAType and setoSAType, with a lowercase o,
     * while the JSON key is still OSAType.
     */
    @SerializedName("OSAType")
    @Expose
    private int oSAType;
    @SerializedName("SharesType")
    @Expose
    private int sharesType;
    @SerializedName("IsDisclosureList")
    @Expose
    private boolean isDisclosureList;
    /**
     * numbersAfterPoint and afterPointNumbers are read independently; this class derives neither
     * one from the other.
     */
    @SerializedName("NumbersAfterPoint")
    @Expose
    private int numbersAfterPoint;
    @SerializedName("AfterPointNumbers")
    @Expose
    private List<Integer> afterPointNumbers = null;
    @SerializedName("IsRaspor")
    @Expose
    private boolean isRaspor;
    @SerializedName("IsCodexNonTypized")
    @Expose
    private boolean isCodexNonTypized;
    @SerializedName("HasReportTemplate")
    @Expose
    private boolean hasReportTemplate;
    /**
     * The JSON key has an underscore that the field name lacks, so only this annotation ties
     * LabelForDATE_FROM to the field.
     */
    @SerializedName("LabelForDATE_FROM")
    @Expose
    private String labelForDATEFROM;


    /**
     * Builds an entry in code from a title alone and leaves code null, so toString shows just the
     * title; Gson does not call this constructor when parsing.
     */
    public ReportsMetaDatum(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * List getters return the stored list itself, so edits made through the returned reference
     * change this object.
     */
    public List<CategoryVote> getCategoryVotes() {
        return categoryVotes;
    }

    public void setCategoryVotes(List<CategoryVote> categoryVotes) {
        this.categoryVotes = categoryVotes;
    }

    public List<SecurityType> getSecurityTypes() {
        return securityTypes;
    }

    public void setSecurityTypes(List<SecurityType> securityTypes) {
        this.securityTypes = securityTypes;
    }

    public List<MeetingsForm> getMeetingsForms() {
        return meetingsForms;
    }

    public void setMeetingsForms(List<MeetingsForm> meetingsForms) {
        this.meetingsForms = meetingsForms;
    }

    public List<OwnType> getOwnTypes() {
        return ownTypes;
    }

    public void setOwnTypes(List<OwnType> ownTypes) {
        this.ownTypes = ownTypes;
    }

    public List<DividPeriod> getDividPeriods() {
        return dividPeriods;
    }

    public void setDividPeriods(List<DividPeriod> dividPeriods) {
        this.dividPeriods = dividPeriods;
    }

    public List<DividKind> getDividKinds() {
        return dividKinds;
    }

    public void setDividKinds(List<DividKind> dividKinds) {
        this.dividKinds = dividKinds;
    }

    public List<TaxStatus> getTaxStatuses() {
        return taxStatuses;
    }

    public void setTaxStatuses(List<TaxStatus> taxStatuses) {
        this.taxStatuses = taxStatuses;
    }

    public List<ListTypesF510> getListTypesF510() {
        return listTypesF510;
    }

    public void setListTypesF510(List<ListTypesF510> listTypesF510) {
        this.listTypesF510 = listTypesF510;
    }

    public List<MeetingsType> getMeetingsTypes() {
        return meetingsTypes;
    }

    public void setMeetingsTypes(List<MeetingsType> meetingsTypes) {
        this.meetingsTypes = meetingsTypes;
    }

    public List<Integer> getLaws() {
        return laws;
    }

    public void setLaws(List<Integer> laws) {
        this.laws = laws;
    }

    public List<Integer> getReportGroupIds() {
        return reportGroupIds;
    }

    public void setReportGroupIds(List<Integer> reportGroupIds) {
        this.reportGroupIds = reportGroupIds;
    }

    public String getItemNames() {
        return itemNames;
    }

    public void setItemNames(String itemNames) {
        this.itemNames = itemNames;
    }

    public int getoSAType() {
        return oSAType;
    }

    public void setoSAType(int oSAType) {
        this.oSAType = oSAType;
    }

    public int getSharesType() {
        return sharesType;
    }

    public void setSharesType(int sharesType) {
        this.sharesType = sharesType;
    }

    /**
     * Boolean fields named isX get the accessors isX() and setX, so isDisclosureList pairs with
     * setDisclosureList.
     */
    public boolean isDisclosureList() {
        return isDisclosureList;
    }

    public void setDisclosureList(boolean disclosureList) {
        isDisclosureList = disclosureList;
    }

    public int getNumbersAfterPoint() {
        return numbersAfterPoint;
    }

    public void setNumbersAfterPoint(int numbersAfterPoint) {
        this.numbersAfterPoint = numbersAfterPoint;
    }

    public List<Integer> getAfterPointNumbers() {
        return afterPointNumbers;
    }

    public void setAfterPointNumbers(List<Integer> afterPointNumbers) {
        this.afterPointNumbers = afterPointNumbers;
    }

    public boolean isRaspor() {
        return isRaspor;
    }

    public void setRaspor(boolean raspor) {
        isRaspor = raspor;
    }

    public boolean isCodexNonTypized() {
        return isCodexNonTypized;
    }

    public void setCodexNonTypized(boolean codexNonTypized) {
        isCodexNonTypized = codexNonTypized;
    }

    public boolean isHasReportTemplate() {
        return hasReportTemplate;
    }

    public void setHasReportTemplate(boolean hasReportTemplate) {
        this.hasReportTemplate = hasReportTemplate;
    }

    public String getLabelForDATEFROM() {
        return labelForDATEFROM;
    }

    public void setLabelForDATEFROM(String labelForDATEFROM) {
        this.labelForDATEFROM = labelForDATEFROM;
    }

    /**
     * Example: code "A1" with title "Balance" gives "A1 - Balance", and a null code gives
     * "Balance"; a null title appends the text null. Form.toString uses this short form for
     * reportsMetaData.
     */
    @Override
    public String toString() {
        return (code != null ? code + " - " : "") + title;
    }

    /**
     * Dumps every field; the nested option lists print through their own toString, which for the
     * shown subclasses gives val, text and desc.
     */
    public String toStringInfo() {
        return "ReportsMetaDatum{" +
                "code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", categoryVotes=" + categoryVotes +
                ", securityTypes=" + securityTypes +
                ", meetingsForms=" + meetingsForms +
                ", ownTypes=" + ownTypes +
                ", dividPeriods=" + dividPeriods +
                ", dividKinds=" + dividKinds +
                ", taxStatuses=" + taxStatuses +
                ", listTypesF510=" + listTypesF510 +
                ", meetingsTypes=" + meetingsTypes +
                ", laws=" + laws +
                ", reportGroupIds=" + reportGroupIds +
                ", itemNames='" + itemNames + '\'' +
                ", oSAType=" + oSAType +
                ", sharesType=" + sharesType +
                ", isDisclosureList=" + isDisclosureList +
                ", numbersAfterPoint=" + numbersAfterPoint +
                ", afterPointNumbers=" + afterPointNumbers +
                ", isRaspor=" + isRaspor +
                ", isCodexNonTypized=" + isCodexNonTypized +
                ", hasReportTemplate=" + hasReportTemplate +
                ", labelForDATEFROM='" + labelForDATEFROM + '\'' +
                '}';
    }
}
