/*
 * Static access point to the shared MusicDataManager; it returns the same instance as
 * PlaybackManager.
 */
package unnamed;

/** The player state as the screens ask for it: the one MusicDataManager. */
public final class PlayerManager {

    private PlayerManager() {
    }

    public static MusicDataManager getInstance() {
        return MusicDataManager.getInstance();
    }
}
