/*
 * Gson model of the data block in an authentication reply. It carries the session ticket, the
 * selected client, two flags that ask for a password change or acceptance of the rules, the
 * password policy text and the rules link.
 */
package com.project.emitetnt.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthData {
    @Expose
    @SerializedName("Ticket")
    private String ticket;
    @Expose
    @SerializedName("SelectedClient")
    private String selectedClient;
    /**
     * A missing key leaves this false, as Gson does not set absent fields.
     */
    @Expose
    @SerializedName("IsPasswordExpired")
    private boolean isPasswordExpired;
    @Expose
    @SerializedName("NeedAcceptRules")
    private boolean needAcceptRules;
    /**
     * The JSON key "PasswordPolicy" is read into the field passwordRules, so search for the key,
     * not the field name.
     */
    @Expose
    @SerializedName("PasswordPolicy")
    private String passwordRules;
    @Expose
    @SerializedName("CabinetRulesURL")
    private String cabinetRulesURL;

    public String getTicket() {
        return ticket;
    }

    public String getSelectedClient() {
        return selectedClient;
    }

    public void setSelectedClient(String selectedClient) {
        this.selectedClient = selectedClient;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public boolean isPasswordExpired() {
        return isPasswordExpired;
    }

    public void setPasswordExpired(boolean passwordExpired) {
        isPasswordExpired = passwordExpired;
    }

    public boolean isNeedAcceptRules() {
        return needAcceptRules;
    }

    public void setNeedAcceptRules(boolean needAcceptRules) {
        this.needAcceptRules = needAcceptRules;
    }

    public String getPasswordRules() {
        return passwordRules;
    }

    public void setPasswordRules(String passwordRules) {
        this.passwordRules = passwordRules;
    }

    public String getCabinetRulesURL() {
        return cabinetRulesURL;
    }

    public void setCabinetRulesURL(String cabinetRulesURL) {
        this.cabinetRulesURL = cabinetRulesURL;
    }

    @Override
    public String toString() {
        // Prints every field, strings quoted and null shown as null.
        return "AuthData{" +
                "ticket='" + ticket + '\'' +
                ", selectedClient='" + selectedClient + '\'' +
                ", isPasswordExpired=" + isPasswordExpired +
                ", needAcceptRules=" + needAcceptRules +
                ", passwordRules='" + passwordRules + '\'' +
                ", cabinetRulesURL='" + cabinetRulesURL + '\'' +
                '}';
    }
}
