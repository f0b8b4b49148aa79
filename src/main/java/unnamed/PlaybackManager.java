/*
 * Static access point that returns the MusicDataManager singleton and keeps no state of its own.
 */
package unnamed;

/** The player state as the screens ask for it: the one MusicDataManager. */
public final class PlaybackManager {

    private PlaybackManager() {
    }

    public static MusicDataManager getInstance() {
        return MusicDataManager.getInstance();
    }
}
