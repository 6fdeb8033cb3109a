/*
 * A description and value pair that Gson fills from the "Description" and "Value" keys, plus an
 * isLastParam flag that only callers set. Only the two strings are parcelled, written and read in
 * the same order, and CREATOR lets Android rebuild an instance from a Parcel.
 */
package com.project.emitetnt.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRight implements Parcelable {
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Value")
    @Expose
    private String value;

    /**
     * Has no Gson annotations and is neither written nor read by the parcel code. A copy rebuilt
     * from a Parcel always has false here, whatever the original held.
     */
    private boolean isLastParam;
    protected UserRight(Parcel in) {
        // Reads description and then value, matching the order in writeToParcel.
        description = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
    }

    public UserRight() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(description);
        dest.writeValue(value);
    }
    public boolean isLastParam() {
        return isLastParam;
    }

    public void setLastParam(boolean lastParam) {
        isLastParam = lastParam;
    }

    /**
     * Prints only the two strings, so the isLastParam flag never shows in the output.
     */
    @Override
    public String toString() {
        return "UserRight{" +
                "description='" + description + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its exact name when it unparcels a UserRight, including the
     * items nested inside Right's lists.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<UserRight> CREATOR = new Parcelable.Creator<UserRight>() {
        @Override
        public UserRight createFromParcel(Parcel in) {
            return new UserRight(in);
        }

        @Override
        public UserRight[] newArray(int size) {
            return new UserRight[size];
        }
    };
}
