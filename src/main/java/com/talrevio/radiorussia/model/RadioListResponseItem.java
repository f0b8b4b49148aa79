/*
 * Gson reads the station fields from the radio-browser JSON, and convertToRadioModel maps them
 * onto a RadioModel, with url_resolved as the play path and the favicon as artwork.
 */
package com.talrevio.radiorussia.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/** A station as the radio-browser station lists give it. */
public class RadioListResponseItem {

    @SerializedName("stationuuid")
    private String stationUuid;

    private String name;

    @SerializedName("url_resolved")
    private String urlResolved;

    private String favicon;

    private String tags;

    public RadioModel convertToRadioModel() {
        RadioModel model = new RadioModel();
        // The id keeps only the UUID's low 64 bits; stationUuid must be a valid UUID string, or
        // UUID.fromString throws.
        model.setId(UUID.fromString(stationUuid).getLeastSignificantBits());
        model.setName(name);
        model.setPath(urlResolved);
        model.setArtWork(favicon);
        model.setTags(tags);
        return model;
    }
}
