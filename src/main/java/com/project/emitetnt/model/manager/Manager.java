/*
 * Read-only Gson model of the personal manager. It has the curator's fields plus a photo address,
 * all taken from the reply and exposed through getters.
 */
package com.project.emitetnt.model.manager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The client's personal manager, with a photo and the header shown when no position is given.
 */
public class Manager {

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
     * Address of the photo, loaded from the network.
     */
    @SerializedName("PhotoUrl")
    @Expose
    private String photoUrl;
    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("Phones")
    @Expose
    private List<String> phones = null;
    @SerializedName("Email")
    @Expose
    private String email;

    public String getHeader() {
        return header;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Null when the reply has no Position key.
     */
    public String getPosition() {
        return position;
    }

    /**
     * The address text as sent; nothing here checks that it is present or well formed.
     */
    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<String> getPhones() {
        return phones;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "Manager{" +
                "header='" + header + '\'' +
                ", fullName='" + fullName + '\'' +
                ", position='" + position + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", phones=" + phones +
                ", email='" + email + '\'' +
                '}';
    }
}
