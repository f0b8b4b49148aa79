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
}
