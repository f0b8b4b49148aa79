/*
 * Gson maps the JSON array named results into listPodcasts; when that key is absent, the getter
 * returns null, not an empty list.
 */
package com.talrevio.radiorussia.itunes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** An iTunes search or lookup answer: the podcasts it found. */
public class SearchResultModel {

    @SerializedName("results")
    private ArrayList<PodCastModel> listPodcasts;

    public ArrayList<PodCastModel> getListPodcasts() {
        return listPodcasts;
    }
}
