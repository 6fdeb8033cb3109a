/*
 * Read-only Gson model of the curator. It has the same fields as ClientDepartmentEmployee plus a
 * header text supplied by the reply.
 */
package com.project.emitetnt.model.manager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The client's curator, shown under its own header.
 */
public class Curator {

    @SerializedName("Header")
    @Expose
    private String header;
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

    /**
     * The header text comes from the reply, not from resources, so the server sets its wording.
     */
    public String getHeader() {
        return header;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPosition() {
        return position;
    }

    /**
     * The list itself, not a copy; each entry is one phone number as text.
     */
    public List<String> getPhones() {
        return phones;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "Curator{" +
                "header='" + header + '\'' +
                ", fullName='" + fullName + '\'' +
                ", position='" + position + '\'' +
                ", phones=" + phones +
                ", email='" + email + '\'' +
                '}';
    }
}
