/*
 * A pair of strings that Gson fills from the "Description" and "Value" JSON keys and that Android
 * can pass between components as a Parcelable. writeToParcel stores the two strings in a fixed
 * order, and the Parcel constructor reads them back in that same order. CREATOR is the link the
 * framework uses to rebuild an instance from a Parcel.
 */
package com.project.emitetnt.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientDatum  implements Parcelable {

    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Value")
    @Expose
    private String value;

    /**
     * Must read description first and value second, matching writeToParcel. If the two sides
     * differ, each string lands in the other field.
     */
    protected ClientDatum(Parcel in) {
        description = (String) in.readValue(String.class.getClassLoader());
        value = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No-argument constructor for code that builds an instance and fills it through the setters.
     */
    public ClientDatum() {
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

    /**
     * writeValue stores a type tag with each value, so a null string comes back as null after the
     * round trip instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(description);
        dest.writeValue(value);
    }

    @Override
    public String toString() {
        return "ClientDatum{" +
                "description='" + description + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Android finds this field by name when it unparcels a ClientDatum, so it must stay public,
     * static and named CREATOR.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ClientDatum> CREATOR = new Parcelable.Creator<ClientDatum>() {
        @Override
        public ClientDatum createFromParcel(Parcel in) {
            return new ClientDatum(in);
        }

        @Override
        public ClientDatum[] newArray(int size) {
            return new ClientDatum[size];
        }
    };

}
