/*
 * An immutable record of the signed-in user: numeric id, e-mail, session token, display name and
 * image. All five are set once in the constructor and read back through getters.
 */
package com.talrevio.radiorussia.model;

/** The signed-in user, as AppPrefs.saveUser stores it. */
public class UserModel {

    /**
     * No value is checked; null strings are kept as given.
     */
    private final long id;
    private final String email;
    private final String userToken;
    private final String name;
    private final String image;

    public UserModel(long id, String email, String userToken, String name, String image) {
        this.id = id;
        this.email = email;
        this.userToken = userToken;
        this.name = name;
        this.image = image;
    }

    public long getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
