/*
 * Gson fills the protected fields by their names, and Genre inherits them; only id and name have
 * getters.
 */
package com.talrevio.radiorussia.model;

/** A genre of the genre directory: id (its stations' genre_id), name, image and station count. */
public class GenreModel {

    protected long id;
    protected String name;
    protected String image;
    protected int count;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
