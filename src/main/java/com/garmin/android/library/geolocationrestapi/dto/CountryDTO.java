/*
 * Holds one country name, filled by Gson from the JSON key "country", and passes it between
 * Android components as a Parcelable. writeToParcel and the parcel constructor must write and read
 * fields in the same order.
 */
package com.garmin.android.library.geolocationrestapi.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Country information response data transfer object
 */
public class CountryDTO implements DTO {

    @SerializedName("country")
    private String mCountry;

    public CountryDTO() {}

    public CountryDTO(Parcel p) {
        // Reads back the single string written by writeToParcel; a null country written there
        // comes back as null.
        mCountry = p.readString();
    }

    /**
     * @return Country name
     */
    public String getCountry() {
        return mCountry;
    }

    /**
     * Set country name
     *
     * @param country Country name
     */
    public void setCountry(String country) {
        mCountry = country;
    }

    /** The Parcelable object descriptor */
    public static final Parcelable.Creator<CountryDTO> CREATOR = new Parcelable.Creator<CountryDTO>() {

        @Override
        public CountryDTO createFromParcel(Parcel p) {
            return new CountryDTO(p);
        }

        @Override
        public CountryDTO[] newArray(int size) {
            return new CountryDTO[size];
        }

    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(mCountry);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }


}
