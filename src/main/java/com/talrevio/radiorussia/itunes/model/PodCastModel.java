/*
 * Gson fills id, name, artist, artwork and feed URL from the iTunes JSON by field name or
 * @SerializedName key. Description and link are not in that JSON and stay null until their setters
 * fill them. The class is Parcelable so it can travel in Intents and Bundles, and writeToParcel
 * and the Parcel constructor must list the fields in the same order with matching read and write
 * types.
 */
package com.talrevio.radiorussia.itunes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** A podcast as the iTunes lookup gives it; its description and link come later from its feed. */
public class PodCastModel implements Parcelable {

    @SerializedName("collectionId")
    private long id;

    @SerializedName("collectionName")
    private String name;

    /**
     * No annotation: Gson matches the JSON key artistName by the field name itself.
     */
    private String artistName;

    @SerializedName("artworkUrl600")
    private String artWork;

    /**
     * feedUrl also uses its field name as the JSON key; description and link have no JSON
     * counterpart.
     */
    private String feedUrl;
    private String description;
    private String link;

    protected PodCastModel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        artistName = in.readString();
        artWork = in.readString();
        feedUrl = in.readString();
        description = in.readString();
        link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written first as a long, then six strings; writeString and readString carry a
        // null string through unchanged.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(artistName);
        dest.writeString(artWork);
        dest.writeString(feedUrl);
        dest.writeString(description);
        dest.writeString(link);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<PodCastModel> CREATOR = new Creator<PodCastModel>() {
        @Override
        public PodCastModel createFromParcel(Parcel in) {
            return new PodCastModel(in);
        }

        @Override
        public PodCastModel[] newArray(int size) {
            return new PodCastModel[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtWork() {
        return artWork;
    }

    public String getFeedUrl() {
        return feedUrl;
    }

    public void setFeedUrl(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
