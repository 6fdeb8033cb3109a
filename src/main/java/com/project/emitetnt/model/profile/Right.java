/*
 * Gson fills a client name and a list of lists of UserRight from "ClientName" and "UserRights",
 * and Android can carry the object as a Parcelable. Only those two fields are parcelled, in the
 * order clientName then userRights, and the Parcel constructor reads them back in that order. A
 * third list, userAllRights, is never parcelled, so it holds only what callers put in through its
 * setter.
 */
package com.project.emitetnt.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Right implements Parcelable {

    @SerializedName("ClientName")
    @Expose
    private String clientName;
    @SerializedName("UserRights")
    @Expose
    private List<List<UserRight>> userRights = new ArrayList<>();
    /**
     * Has no Gson annotations and is skipped by both writeToParcel and the Parcel constructor. A
     * copy rebuilt from a Parcel therefore gets a fresh empty list here.
     */
    private List<UserRight> userAllRights = new ArrayList<>();

    public Right() {
    }

    protected Right(Parcel in) {
        clientName = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the list the field initialiser has already created, and Java runs
        // that initialiser before this constructor body. Each inner list comes back as an
        // ArrayList whose UserRight items are rebuilt with UserRight's class loader.
        in.readList(userRights, UserRight.class.getClassLoader());
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public List<List<UserRight>> getUserRights() {
        return userRights;
    }

    public void setUserRights(List<List<UserRight>> userRights) {
        this.userRights = userRights;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clientName);
        // writeList stores each inner list as a tagged value, which matches how readList rebuilds
        // them on the other side.
        dest.writeList(userRights);
    }


    public List<UserRight> getUserAllRights() {
        return userAllRights;
    }

    public void setUserAllRights(List<UserRight> userAllRights) {
        this.userAllRights = userAllRights;
    }

    /**
     * Prints clientName and userRights only, leaving out userAllRights.
     */
    @Override
    public String toString() {
        return "Right{" +
                "clientName='" + clientName + '\'' +
                ", userRights=" + userRights +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Right> CREATOR = new Parcelable.Creator<Right>() {
        @Override
        public Right createFromParcel(Parcel in) {
            return new Right(in);
        }

        @Override
        public Right[] newArray(int size) {
            return new Right[size];
        }
    };
}
