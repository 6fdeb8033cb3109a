/*
 * Gson fills the three lists straight from a profile reply, and the Parcelable half lets the same
 * object travel in screen arguments. writeToParcel writes the lists in a fixed order, CREATOR
 * hands the parcel to the protected constructor, and that constructor reads them back in the same
 * order. The getters hand out the lists themselves, not copies, so a caller that changes one
 * changes this profile.
 */
package com.project.emitetnt.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's profile: account data, the emitent's data and the user's rights. Parcelable, so the
 * profile screens can carry it in their arguments.
 */
public class Profile implements Parcelable {

    /**
     * The lists start empty, so a reply without one of the keys leaves it empty rather than null.
     */
    @SerializedName("UserData")
    @Expose
    private List<UserDatum> userData = new ArrayList<>();
    @SerializedName("ClientData")
    @Expose
    private List<ClientDatum> clientData = new ArrayList<>();
    @SerializedName("Rights")
    @Expose
    private List<Right> rights = new ArrayList<>();

    /**
     * Gson creates instances through this no-arg constructor, which is what lets the field
     * initializers run; without it, absent keys would leave the lists null.
     */
    public Profile() {
    }

    /**
     * Reads back in writeToParcel's order. readList appends into the empty lists made by the field
     * initializers.
     */
    protected Profile(Parcel in) {
        // The parcel holds no field names, so swapping two of these lines would put one list's
        // items into another.
        in.readList(userData, UserDatum.class.getClassLoader());
        in.readList(clientData, ClientDatum.class.getClassLoader());
        in.readList(rights, Right.class.getClassLoader());
    }

    public List<UserDatum> getUserData() {
        return userData;
    }

    public List<ClientDatum> getClientData() {
        return clientData;
    }

    public List<Right> getRights() {
        return rights;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(userData);
        dest.writeList(clientData);
        dest.writeList(rights);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Profile{" +
                "userData=" + userData +
                ", clientData=" + clientData +
                ", rights=" + rights +
                '}';
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
