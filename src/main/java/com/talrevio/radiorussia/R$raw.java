package com.talrevio.radiorussia;

/**
 * A raw resource, stored unprocessed. Open it with openRawResource or openRawResourceFd.
 */
public final class R$raw {
    public static int speaker = 2131886093;

    private R$raw() {}
}
