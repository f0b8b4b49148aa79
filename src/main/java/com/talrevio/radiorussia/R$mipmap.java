package com.talrevio.radiorussia;

/**
 * Launcher icon IDs. Every density variant of an icon shares one ID, and the system picks the file
 * by screen density at load time.
 */
public final class R$mipmap {
    public static int ic_launcher = 2131755009;
    public static int ic_launcher_foreground = 2131755010;
    public static int ic_launcher_round = 2131755011;

    private R$mipmap() {}
}
