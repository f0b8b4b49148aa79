/*
 * Keeps the running Application in a static field set in onCreate, and at start reads the stored
 * now-playing screen once into the public playerStyle field that other code reads.
 */
package com.talrevio.radiorussia;

import android.app.Application;

import unnamed.NowPlayingManager;

/** The app's Application: the running instance and the player settings the screens share. */
public class RadioApplication extends Application {

    private static RadioApplication instance;

    public int playerStyle;

    public static RadioApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // The stored now-playing screen is the player style (a screen's ordinal is its style).
        playerStyle = new NowPlayingManager(this).getNowPlayingScreen().ordinal();
    }
}
