package com.talrevio.radiorussia;

/**
 * XML resource IDs. getXml opens each as an XmlResourceParser, which should be closed after
 * parsing.
 */
public final class R$xml {
    public static int automotive_app_desc = 2132148225;
    public static int file_paths = 2132148228;
    public static int remote_config_defaults = 2132148232;
    public static int widget_info = 2132148233;

    private R$xml() {}
}
