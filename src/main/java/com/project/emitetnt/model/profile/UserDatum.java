/*
 * A description and value pair of strings that Gson reads from the "Description" and "Value" keys
 * and that Android can pass between components as a Parcelable. Writing and reading follow the
 * same two-step order, and CREATOR lets the framework rebuild an instance.
 */
package com.project.emitetnt.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDatum implements Parcelable {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Value")
    @Expose
    private String value;

    /**
     * Reads the strings back in the order writeToParcel wrote them, description then value. If
     * either side changes its order, the fields swap.
     */
    protected UserDatum(Parcel in) {
        description = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
    }

    public UserDatum() {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because writeValue tags each value with its type, a null field survives the round trip
        // as null.
        dest.writeValue(description);
        dest.writeValue(value);
    }

    @Override
    public String toString() {
        return "UserDatum{" +
                "description='" + description + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Android looks up this field by name when it rebuilds a UserDatum from a Parcel, so its name
     * and static modifier must stay.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<UserDatum> CREATOR = new Parcelable.Creator<UserDatum>() {
        @Override
        public UserDatum createFromParcel(Parcel in) {
            return new UserDatum(in);
        }

        @Override
        public UserDatum[] newArray(int size) {
            return new UserDatum[size];
        }
    };

}
