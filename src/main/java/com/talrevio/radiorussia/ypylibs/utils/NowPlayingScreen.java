/*
 * Names the player styles in ordinal order; reordering the constants changes which style each
 * ordinal selects.
 */
package com.talrevio.radiorussia.ypylibs.utils;

/**
 * The now-playing screen styles; a style's ordinal is the player style FragmentDragDrop draws
 * (1 circle, 2 flat, 3 3d, 4 blur, 5 corner, 6 corner_bottom, any other the plain page).
 */
public enum NowPlayingScreen {
    NORMAL, CIRCLE, FLAT, THREE_D, BLUR, CORNER, CORNER_BOTTOM
}
