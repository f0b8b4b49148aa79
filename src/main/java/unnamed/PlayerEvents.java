/*
 * Groups the player's event kinds and the plain info holders passed around with them. The private
 * constructor keeps the holder class itself from being instantiated.
 */
package unnamed;

/** The player's events and the info of the playing item. */
public final class PlayerEvents {

    private PlayerEvents() {
    }

    public enum Event { PREPARED, COMPLETED, ERROR }

    /** What the player screen shows of the playing item. */
    public static class TrackInfo {
        public String artwork;
        public String title;
        public String artist;
    }

    /** The same info as the service receives it. */
    public static class Metadata extends TrackInfo {
    }
}
