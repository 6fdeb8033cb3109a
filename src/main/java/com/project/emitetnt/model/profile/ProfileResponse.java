/*
 * A response wrapper that Gson fills with the Profile found under "Data" and that Android can
 * carry as a Parcelable. writeToParcel stores the single Profile through Parcel.writeValue, and
 * the Parcel constructor reads it back with readValue. CREATOR connects that constructor to the
 * framework.
 */
package com.project.emitetnt.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse implements Parcelable {
    @SerializedName("Data")
    @Expose
    private Profile profile;

    protected ProfileResponse(Parcel in) {
        // Passing Profile's class loader lets readValue find the Profile class when it rebuilds
        // the nested object. A null profile written earlier comes back as null.
        profile = (Profile) in.readValue(Profile.class.getClassLoader());
    }

    public ProfileResponse() {
    }

    public Profile getData() {
        return profile;
    }

    public void setData(Profile profile) {
        this.profile = profile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts only types Parcel knows, such as a Parcelable or Serializable, so
        // Profile must be one of them for this call to succeed.
        dest.writeValue(profile);
    }

    @Override
    public String toString() {
        return "ProfileResponse{" +
                "profile=" + profile +
                '}';
    }

    /**
     * The framework reads this public static field by its exact name when it unparcels a
     * ProfileResponse.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProfileResponse> CREATOR = new Parcelable.Creator<ProfileResponse>() {
        @Override
        public ProfileResponse createFromParcel(Parcel in) {
            return new ProfileResponse(in);
        }

        @Override
        public ProfileResponse[] newArray(int size) {
            return new ProfileResponse[size];
        }
    };


}
