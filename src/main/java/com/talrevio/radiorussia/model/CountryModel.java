/*
 * An immutable value built by CountriesResponseItem.convertToCountryModel; all three fields are
 * set once in the constructor, and only the name has a getter.
 */
package com.talrevio.radiorussia.model;

/** A country of the radio directory: its name, ISO 3166-1 code and number of stations. */
public class CountryModel {

    private final String name;
    private final String code;
    private final int stationCount;

    public CountryModel(String name, String code, int stationCount) {
        this.name = name;
        this.code = code;
        this.stationCount = stationCount;
    }

    public String getName() {
        return name;
    }
}
