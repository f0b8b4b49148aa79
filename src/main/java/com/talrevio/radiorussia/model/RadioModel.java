/*
 * Extends YPYMusicModel with tags, a favorite flag and two markers for ad rows and podcasts, and
 * sorts an item by its path: any path not starting with "http" counts as a local file. The Parcel
 * constructor reads its four fields after super(in), in the order writeToParcel writes them after
 * super.writeToParcel. The two must change together.
 */
package com.talrevio.radiorussia.model;

import android.os.Parcel;

import com.talrevio.radiorussia.ypylibs.music.model.YPYMusicModel;

/** A station (or an episode or a recorded file) in the app's lists; an ad item stands for an ad row. */
public class RadioModel extends YPYMusicModel {

    private String tags;
    /**
     * setIsFav takes the raw int; isFavorite is true only for exactly 1, so any other value reads
     * as not favorite.
     */
    private int isFav;
    private boolean isAdItem;
    private boolean isPodCast;

    public RadioModel() {
    }

    public RadioModel(boolean isAdItem) {
        this.isAdItem = isAdItem;
    }

    protected RadioModel(Parcel in) {
        super(in);
        tags = in.readString();
        isFav = in.readInt();
        // Booleans travel as ints, 1 or 0, and any non-zero int reads back as true.
        isAdItem = in.readInt() != 0;
        isPodCast = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(tags);
        dest.writeInt(isFav);
        dest.writeInt(isAdItem ? 1 : 0);
        dest.writeInt(isPodCast ? 1 : 0);
    }

    /**
     * The CREATOR builds a RadioModel, so a parcelled RadioModel comes back with its own fields
     * and not just the base ones.
     */
    public static final Creator<RadioModel> CREATOR = new Creator<RadioModel>() {
        @Override
        public RadioModel createFromParcel(Parcel in) {
            return new RadioModel(in);
        }

        @Override
        public RadioModel[] newArray(int size) {
            return new RadioModel[size];
        }
    };

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isFavorite() {
        return isFav == 1;
    }

    public void setFavorite(boolean favorite) {
        isFav = favorite ? 1 : 0;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    public boolean isAdItem() {
        return isAdItem;
    }

    public boolean isPodCast() {
        return isPodCast;
    }

    public void setPodCast(boolean podCast) {
        isPodCast = podCast;
    }

    /** A file on the device (a recording or a downloaded episode) rather than a stream. */
    public boolean isOfflineFile() {
        return getPath() != null && !getPath().startsWith("http");
    }

    /** Played from the device: it has a duration to seek in, and nothing to record. */
    public boolean isOfflineModel() {
        return isOfflineFile();
    }

    /** A podcast episode still on its server. */
    public boolean canDownload() {
        // Once a podcast's path points to a local file, this turns false.
        return isPodCast && !isOfflineFile();
    }
}
