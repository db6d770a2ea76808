/*
 * Holds a list of country names that Gson fills from the JSON key "countries", and passes it
 * between Android components as a Parcelable. The list goes into a parcel through writeStringList
 * and comes back through createStringArrayList in the parcel constructor, so the two must stay
 * matched.
 */
package com.garmin.android.library.geolocationrestapi.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryListDTO implements DTO {

    @SerializedName("countries")
    private List<String> countries;

    public CountryListDTO() {}

    public CountryListDTO(Parcel p) {
        // Rebuilds the list as a new ArrayList; a null list written by writeStringList reads back
        // as null.
        countries = p.createStringArrayList();
    }

    /**
     * @return Country names
     */
    public List<String> getCountries() {
        return countries;
    }

    /**
     * Set country names
     *
     * @param country Country names
     */
    public void setCountries(List<String> country) {
        countries = country;
    }

    /** The Parcelable object descriptor */
    public static final Parcelable.Creator<CountryListDTO> CREATOR = new Parcelable.Creator<CountryListDTO>() {

        @Override
        public CountryListDTO createFromParcel(Parcel p) {
            return new CountryListDTO(p);
        }

        @Override
        public CountryListDTO[] newArray(int size) {
            return new CountryListDTO[size];
        }

    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeStringList(countries);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
