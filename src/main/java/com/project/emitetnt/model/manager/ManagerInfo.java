/*
 * Gson model of a "Data" object that holds a Manager, a Curator, a list of
 * ClientDepartmentEmployee entries with a header string, and a CuratorHTML string. Each field is
 * bound to a capitalised JSON key through @SerializedName, and any key missing from the JSON
 * leaves its field null. The getters and setters hand references through unchanged, so a caller
 * that keeps the returned list shares it with this object.
 */
package com.project.emitetnt.model.manager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManagerInfo {

    @SerializedName("Manager")
    @Expose
    private Manager manager;
    @SerializedName("ClientDepartmentEmployeesHeader")
    @Expose
    private String clientDepartmentEmployeesHeader;
    @SerializedName("ClientDepartmentEmployees")
    @Expose
    private List<ClientDepartmentEmployee> clientDepartmentEmployees = null;
    @SerializedName("Curator")
    @Expose
    private Curator curator;
    @SerializedName("CuratorHTML")
    @Expose
    private String curatorHTML;

    public Manager getManager() {
        return manager;
    }

    public void setManager(Manager manager) {
        this.manager = manager;
    }

    public String getClientDepartmentEmployeesHeader() {
        return clientDepartmentEmployeesHeader;
    }

    public void setClientDepartmentEmployeesHeader(String clientDepartmentEmployeesHeader) {
        this.clientDepartmentEmployeesHeader = clientDepartmentEmployeesHeader;
    }

    public List<ClientDepartmentEmployee> getClientDepartmentEmployees() {
        return clientDepartmentEmployees;
    }

    public void setClientDepartmentEmployees(List<ClientDepartmentEmployee> clientDepartmentEmployees) {
        this.clientDepartmentEmployees = clientDepartmentEmployees;
    }

    public Curator getCurator() {
        return curator;
    }

    public void setCurator(Curator curator) {
        this.curator = curator;
    }

    public String getCuratorHTML() {
        return curatorHTML;
    }

    public void setCuratorHTML(String curatorHTML) {
        this.curatorHTML = curatorHTML;
    }

    /**
     * Quotes only the two string fields, so an empty value prints as curatorHTML='' while a null
     * one prints as curatorHTML='null'.
     */
    @Override
    public String toString() {
        return "ManagerInfo{" +
                "manager=" + manager +
                ", clientDepartmentEmployeesHeader='" + clientDepartmentEmployeesHeader + '\'' +
                ", clientDepartmentEmployees=" + clientDepartmentEmployees +
                ", curator=" + curator +
                ", curatorHTML='" + curatorHTML + '\'' +
                '}';
    }
}
