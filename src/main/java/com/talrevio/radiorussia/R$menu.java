package com.talrevio.radiorussia;

/**
 * Menu IDs for MenuInflater.inflate. The items inside carry R$id values such as action_tab_live,
 * and item handlers match those, not these.
 */
public final class R$menu {
    public static int menu_bottom_navigation = 2131689474;
    public static int menu_expanded_controller = 2131689475;
    public static int menu_main = 2131689476;
    public static int menu_my_radio = 2131689477;
    public static int menu_radios = 2131689478;
    public static int menu_record_files = 2131689479;

    private R$menu() {}
}
