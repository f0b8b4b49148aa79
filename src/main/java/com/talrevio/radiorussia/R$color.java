package com.talrevio.radiorussia;

/**
 * Color resource IDs, not ARGB values. Resolve one with ContextCompat.getColor before passing it
 * to setColor or setTextColor(int), which would otherwise treat the ID's bits as a color.
 */
public final class R$color {
    /**
     * accent_color, colorAccent, color_accent and alpha_colorAccent are four separate entries.
     * Swapping one for another reads a different resource.
     */
    public static int accent_color = 2131099673;
    public static int ads_bg_color = 2131099681;
    public static int ads_bt_bg_color = 2131099682;
    public static int ads_bt_text_color = 2131099683;
    public static int ads_choice_icon_color = 2131099684;
    public static int ads_header_color = 2131099685;
    public static int ads_logo_bg = 2131099686;
    public static int ads_logo_text = 2131099687;
    public static int ads_main_text = 2131099688;
    public static int ads_second_text = 2131099689;
    public static int alpha_colorAccent = 2131099690;
    public static int background_light = 2131099718;
    public static int bg_buy_end_color = 2131099721;
    public static int bg_buy_start_color = 2131099722;
    public static int bg_purchased_end_color = 2131099723;
    public static int bg_purchased_start_color = 2131099724;
    public static int black = 2131099725;
    public static int blue_light = 2131099726;
    public static int checked_download = 2131099745;
    public static int chip_background_color = 2131099746;
    public static int colorAccent = 2131099747;
    public static int colorPrimary = 2131099748;
    public static int colorPrimaryDark = 2131099749;
    public static int colorWindowBackground = 2131099750;
    public static int color_accent = 2131099751;
    public static int color_member_purchased = 2131099752;
    public static int color_noti_background = 2131099753;
    public static int color_price = 2131099754;
    public static int color_shadow_text = 2131099755;
    /**
     * country, genre, language, tags, skip, bg_buy and bg_purchased each come as a start/end pair.
     * splash_start_color has no end partner.
     */
    public static int country_end = 2131099767;
    public static int country_start = 2131099768;
    public static int cpb_default_color = 2131099769;
    /**
     * Most dark_* entries have a light_* entry with the same suffix for the other theme.
     * dark_divider_color and dark_tab_focus_color have none, so a theme switch cannot swap them by
     * prefix alone.
     */
    public static int dark_action_bar_background = 2131099770;
    public static int dark_action_bar_text_color = 2131099771;
    public static int dark_bottom_nav_background_color = 2131099772;
    public static int dark_bottom_nav_ripple_color = 2131099773;
    public static int dark_bottom_nav_text_focus_color = 2131099774;
    public static int dark_bottom_nav_text_normal_color = 2131099775;
    public static int dark_bottom_player_bg_color = 2131099776;
    public static int dark_card_background = 2131099777;
    public static int dark_color_accent = 2131099778;
    public static int dark_color_background = 2131099779;
    public static int dark_color_primary = 2131099780;
    public static int dark_color_primary_dark = 2131099781;
    public static int dark_color_selected = 2131099782;
    public static int dark_color_text = 2131099783;
    public static int dark_divider_color = 2131099784;
    public static int dark_fav_bg_color = 2131099785;
    public static int dark_icon_color = 2131099786;
    public static int dark_list_bg_color = 2131099787;
    public static int dark_list_color_divider = 2131099788;
    public static int dark_list_color_main_text = 2131099789;
    public static int dark_list_color_secondary_text = 2131099790;
    public static int dark_load_more_bg_color = 2131099791;
    public static int dark_pager_color_background = 2131099792;
    public static int dark_play_accent_color = 2131099793;
    public static int dark_play_all_color = 2131099794;
    public static int dark_play_color_secondary_text = 2131099795;
    public static int dark_play_color_text = 2131099796;
    public static int dark_progressbar_color = 2131099797;
    public static int dark_progressbar_splash = 2131099798;
    public static int dark_ripple_button_color = 2131099799;
    public static int dark_see_more_color = 2131099800;
    public static int dark_tab_focus_color = 2131099801;
    public static int dark_text_hint_color = 2131099802;
    public static int dark_text_main_color = 2131099803;
    public static int dark_text_second_color = 2131099804;
    public static int deep_purple_500 = 2131099813;
    public static int deep_purple_700 = 2131099814;
    public static int deep_purple_a200 = 2131099815;
    public static int default_overlay_color = 2131099817;
    public static int delete_color = 2131099818;
    public static int dialog_bg_color = 2131099857;
    public static int dialog_color_accent = 2131099858;
    public static int dialog_color_hint_text = 2131099859;
    public static int dialog_color_secondary_text = 2131099860;
    public static int dialog_color_text = 2131099861;
    public static int dialog_rating_color = 2131099862;
    public static int divider_color = 2131099878;
    /**
     * The equalizer_dark_* and equalizer_light_* sets match one to one, with eight suffixes each.
     */
    public static int equalizer_dark_background = 2131099880;
    public static int equalizer_dark_card_color = 2131099881;
    public static int equalizer_dark_divider_color = 2131099882;
    public static int equalizer_dark_seekbar_background = 2131099883;
    public static int equalizer_dark_seekbar_progress = 2131099884;
    public static int equalizer_dark_seekbar_thumb = 2131099885;
    public static int equalizer_dark_surface_color = 2131099886;
    public static int equalizer_dark_text = 2131099887;
    public static int equalizer_light_background = 2131099888;
    public static int equalizer_light_card_color = 2131099889;
    public static int equalizer_light_divider_color = 2131099890;
    public static int equalizer_light_seekbar_background = 2131099891;
    public static int equalizer_light_seekbar_progress = 2131099892;
    public static int equalizer_light_seekbar_thumb = 2131099893;
    public static int equalizer_light_surface_color = 2131099894;
    public static int equalizer_light_text = 2131099895;
    public static int favorite_active = 2131099906;
    public static int genre_end = 2131099909;
    public static int genre_start = 2131099910;
    public static int give_permission_bg_color = 2131099911;
    public static int google_login_color_text = 2131099912;
    /**
     * gray and grey are two entries with distinct IDs. grey_10 to grey_80 extend only the grey
     * spelling.
     */
    public static int gray = 2131099913;
    public static int grey = 2131099914;
    public static int grey_10 = 2131099915;
    public static int grey_20 = 2131099916;
    public static int grey_40 = 2131099917;
    public static int grey_60 = 2131099918;
    public static int grey_80 = 2131099919;
    /**
     * These put the theme last, unlike dark_text_hint_color and light_text_hint_color. They are
     * separate entries with their own IDs.
     */
    public static int hint_color_dark = 2131099922;
    public static int hint_color_light = 2131099923;
    public static int ic_launcher_background = 2131099949;
    public static int language_end = 2131099952;
    public static int language_start = 2131099953;
    public static int light_action_bar_background = 2131099954;
    public static int light_action_bar_text_color = 2131099955;
    public static int light_bottom_nav_background_color = 2131099956;
    public static int light_bottom_nav_ripple_color = 2131099957;
    public static int light_bottom_nav_text_focus_color = 2131099958;
    public static int light_bottom_nav_text_normal_color = 2131099959;
    public static int light_bottom_player_bg_color = 2131099960;
    public static int light_card_background = 2131099961;
    public static int light_color_accent = 2131099962;
    public static int light_color_background = 2131099963;
    public static int light_color_primary = 2131099964;
    public static int light_color_primary_dark = 2131099965;
    public static int light_color_selected = 2131099966;
    public static int light_color_text = 2131099967;
    public static int light_fav_bg_color = 2131099968;
    public static int light_icon_color = 2131099969;
    public static int light_list_bg_color = 2131099970;
    public static int light_list_color_divider = 2131099971;
    public static int light_list_color_main_text = 2131099972;
    public static int light_list_color_secondary_text = 2131099973;
    public static int light_load_more_bg_color = 2131099974;
    public static int light_pager_color_background = 2131099975;
    public static int light_play_accent_color = 2131099976;
    public static int light_play_all_color = 2131099977;
    public static int light_play_color_secondary_text = 2131099978;
    public static int light_play_color_text = 2131099979;
    public static int light_progressbar_color = 2131099980;
    public static int light_progressbar_splash = 2131099981;
    public static int light_ripple_button_color = 2131099982;
    public static int light_see_more_color = 2131099983;
    public static int light_text_hint_color = 2131099984;
    public static int light_text_main_color = 2131099985;
    public static int light_text_second_color = 2131099986;
    public static int logout_color = 2131099987;
    public static int orange_color = 2131100741;
    public static int overlay_color = 2131100742;
    public static int overlay_header_color = 2131100743;
    public static int player_dark_color = 2131100744;
    public static int player_light_color = 2131100745;
    public static int purple = 2131100756;
    public static int red_300 = 2131100757;
    public static int red_400 = 2131100758;
    public static int red_logo = 2131100759;
    public static int ripple_effect_color = 2131100760;
    public static int seekbar_background = 2131100767;
    public static int skip_end_color = 2131100768;
    public static int skip_start_color = 2131100769;
    public static int skip_text_color = 2131100770;
    public static int splash_start_color = 2131100771;
    public static int splash_status_bar = 2131100772;
    public static int splash_status_bar_color = 2131100773;
    public static int surface_color = 2131100774;
    public static int tab_color_accent = 2131100781;
    public static int tab_selected_background = 2131100782;
    public static int tab_unselected_background = 2131100783;
    public static int tags_end = 2131100784;
    public static int tags_start = 2131100785;
    public static int text_buy_color = 2131100786;
    public static int text_buy_second_color = 2131100787;
    public static int text_color_dark = 2131100788;
    public static int text_color_light = 2131100789;
    public static int text_color_selected_dark = 2131100790;
    public static int text_color_selected_light = 2131100791;
    public static int text_purchased_color = 2131100792;
    public static int text_purchased_second_color = 2131100793;
    public static int toolbar_color = 2131100794;
    /**
     * transparent1 and transparent2 are distinct entries, not aliases.
     */
    public static int transparent1 = 2131100798;
    public static int transparent2 = 2131100799;
    public static int viewpager_background = 2131100815;
    public static int white = 2131100816;
    public static int white_color_main_text = 2131100817;
    public static int white_color_secondary_text = 2131100818;
    public static int widget_bg_color = 2131100819;

    private R$color() {}
}
