/*
 * A mutable playable item that can pass between components as a Parcelable. The Parcel constructor
 * and writeToParcel read and write the five fields in the same order (id, name, path, artWork,
 * duration), and CREATOR rebuilds items through that constructor, so the three must change
 * together. Equality and hash go by id alone.
 */
package com.talrevio.radiorussia.ypylibs.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevio.radiorussia.ypylibs.model.AbstractModel;

/** A playable item: its id, name, stream or file path, artwork and duration (ms). */
public class YPYMusicModel extends AbstractModel implements Parcelable {

    protected long id;
    protected String name;
    protected String path;
    protected String artWork;
    protected long duration;

    public YPYMusicModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later value.
     */
    protected YPYMusicModel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        artWork = in.readString();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(artWork);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This creator always builds the base class, so a subclass that adds fields needs its own
     * creator, or it comes back as a plain YPYMusicModel.
     */
    public static final Creator<YPYMusicModel> CREATOR = new Creator<YPYMusicModel>() {
        @Override
        public YPYMusicModel createFromParcel(Parcel in) {
            return new YPYMusicModel(in);
        }

        @Override
        public YPYMusicModel[] newArray(int size) {
            return new YPYMusicModel[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getArtWork() {
        return artWork;
    }

    public void setArtWork(String artWork) {
        this.artWork = artWork;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        // Two items with the same id are equal whatever their names or paths, so list lookups and
        // removals by equals match on id. A subclass instance with the same id is also equal.
        return o instanceof YPYMusicModel && ((YPYMusicModel) o).id == id;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: it hashes only the id.
        return Long.hashCode(id);
    }
}
