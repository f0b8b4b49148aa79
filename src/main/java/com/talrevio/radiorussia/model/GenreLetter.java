/*
 * Gson fills letter and count from the apiV2 letters JSON; only letter has a getter.
 */
package com.talrevio.radiorussia.model;

/** A first letter of the genre names, with the number of genres under it (apiV2 "letters"). */
public class GenreLetter {

    private String letter;
    private int count;

    public String getLetter() {
        return letter;
    }
}
