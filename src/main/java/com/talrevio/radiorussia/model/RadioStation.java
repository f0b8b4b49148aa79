/*
 * Gson fills id, name, stream_url and image from the apiV2 JSON; convertToRadioModel keeps the
 * server's numeric id and uses stream_url as the play path.
 */
package com.talrevio.radiorussia.model;

import com.google.gson.annotations.SerializedName;

/** A station of the apiV2 "stations" and "search" methods. */
public class RadioStation {

    private long id;
    private String name;

    @SerializedName("stream_url")
    private String streamUrl;

    private String image;

    public String getName() {
        return name;
    }

    public RadioModel convertToRadioModel() {
        RadioModel model = new RadioModel();
        model.setId(id);
        model.setName(name);
        model.setPath(streamUrl);
        model.setArtWork(image);
        return model;
    }
}
