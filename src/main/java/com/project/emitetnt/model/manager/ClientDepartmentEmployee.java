/*
 * Read-only Gson model of an employee's name, position, phones and email, each exposed by a
 * getter.
 */
package com.project.emitetnt.model.manager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One employee of the client department, a row of the contacts list.
 */
public class ClientDepartmentEmployee {

    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("Position")
    @Expose
    private String position;
    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("Phones")
    @Expose
    private List<String> phones = null;
    @SerializedName("Email")
    @Expose
    private String email;

    public String getFullName() {
        return fullName;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Returns the list Gson built as it is; a caller walking it must first check for null, and may
     * get one phone, several, or an empty list.
     */
    public List<String> getPhones() {
        return phones;
    }

    /**
     * Null when the reply has no Email key.
     */
    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "ClientDepartmentEmployee{" +
                "fullName='" + fullName + '\'' +
                ", position='" + position + '\'' +
                ", phones=" + phones +
                ", email='" + email + '\'' +
                '}';
    }
}
