package com.talrevio.radiorussia.model;

/** A genre as the apiV2 "letter" method lists it. */
public class Genre extends GenreModel {
}
