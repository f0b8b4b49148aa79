/*
 * Gson fills name, iso and stationCount from the radio-browser JSON keys, and
 * convertToCountryModel copies all three into a new CountryModel.
 */
package com.talrevio.radiorussia.model;

import com.google.gson.annotations.SerializedName;

/** A country, language or tag of the radio-browser lists, with its station count (iso_3166_1 only for countries). */
public class CountriesResponseItem {

    private String name;

    /**
     * Absent for languages and tags, so it stays null and their CountryModel gets a null code.
     */
    @SerializedName("iso_3166_1")
    private String iso;

    @SerializedName("stationcount")
    private int stationCount;

    public String getName() {
        return name;
    }

    public int getStationCount() {
        return stationCount;
    }

    public CountryModel convertToCountryModel() {
        return new CountryModel(name, iso, stationCount);
    }
}
