package com.talrevio.radiorussia;

/**
 * Layout IDs for setContentView and LayoutInflater.inflate. Passing a view ID from R$id here
 * instead throws Resources.NotFoundException.
 */
public final class R$layout {
    public static int activity_equalizer = 2131558429;
    public static int activity_grant_permission = 2131558430;
    public static int activity_main = 2131558431;
    public static int activity_onboarding = 2131558432;
    public static int activity_show_url = 2131558433;
    public static int activity_sign_in = 2131558434;
    public static int activity_splash = 2131558435;
    public static int activity_upgrade_premium = 2131558436;
    public static int dialog_edit_text = 2131558643;
    public static int dialog_exit = 2131558644;
    public static int dialog_loading_ad = 2131558645;
    public static int dialog_now_playing_screen = 2131558646;
    public static int dialog_sleep_time = 2131558647;
    public static int dialog_storage_permission = 2131558648;
    public static int dialog_term_of_condition = 2131558649;
    public static int equalizer_item_drop_down = 2131558652;
    public static int equalizer_item_preset_name = 2131558653;
    public static int equalizer_vertical_item = 2131558654;
    public static int fragment_add_radio = 2131558666;
    public static int fragment_counties = 2131558667;
    public static int fragment_drag_drop = 2131558668;
    public static int fragment_genres = 2131558669;
    public static int fragment_global_search = 2131558670;
    public static int fragment_new_live = 2131558671;
    public static int fragment_profile = 2131558672;
    public static int fragment_recyclerview = 2131558673;
    public static int fragment_stations_list = 2131558674;
    public static int fragment_tag_wise_list = 2131558675;
    public static int fragment_tags_list = 2131558676;
    public static int item_alphabet = 2131558692;
    public static int item_alphabet_letter = 2131558693;
    public static int item_countries_adapter = 2131558694;
    public static int item_country = 2131558695;
    public static int item_download_process = 2131558696;
    public static int item_drag_drop = 2131558697;
    public static int item_facebook_native_ad_outline = 2131558698;
    public static int item_flat_list_episode = 2131558699;
    public static int item_flat_list_podcast = 2131558700;
    public static int item_flat_list_radio = 2131558701;
    public static int item_footer = 2131558702;
    public static int item_form_search = 2131558703;
    /**
     * item_genre, item_genre_list and item_genres are three separate layouts.
     */
    public static int item_genre = 2131558704;
    public static int item_genre_list = 2131558705;
    public static int item_genres = 2131558706;
    public static int item_header_cloud_favorite = 2131558707;
    public static int item_header_detail_podcast = 2131558708;
    public static int item_header_feature = 2131558709;
    public static int item_header_library = 2131558710;
    public static int item_header_radio_title = 2131558711;
    public static int item_header_search = 2131558712;
    public static int item_letter = 2131558713;
    /**
     * item_multi_notification_music and its _dark copy are separate layouts. Code that binds views
     * in both needs the same view IDs in each.
     */
    public static int item_multi_notification_music = 2131558714;
    public static int item_multi_notification_music_dark = 2131558715;
    public static int item_my_radio = 2131558716;
    public static int item_native_ads = 2131558717;
    public static int item_native_medium_template = 2131558718;
    public static int item_onboarding = 2131558719;
    public static int item_play_background = 2131558720;
    public static int item_play_control = 2131558721;
    public static int item_play_info = 2131558722;
    public static int item_play_sleep = 2131558723;
    public static int item_podcast = 2131558724;
    public static int item_premium = 2131558725;
    public static int item_preset_chip = 2131558726;
    public static int item_product = 2131558727;
    public static int item_progress_bar = 2131558728;
    public static int item_purchase = 2131558729;
    public static int item_radio_featured = 2131558730;
    public static int item_radio_station = 2131558731;
    public static int item_seekbar_podcast = 2131558732;
    public static int item_seekbar_volume = 2131558733;
    public static int item_setting = 2131558734;
    public static int item_station = 2131558735;
    public static int item_tags_adapter = 2131558736;
    public static int item_toolbar = 2131558737;
    public static int layout_widget_loading = 2131558738;
    public static int layout_widget_preview = 2131558739;
    public static int pager_item = 2131558915;
    public static int row_now_playing_screen = 2131558916;
    /**
     * The player styles 3d, circle, corner, corner_bottom and flat each have a row layout.
     * R$string has no player_3d, and player_blur, player_gradient and player_normal have no row
     * layout.
     */
    public static int row_viewpager_player_3d = 2131558917;
    public static int row_viewpager_player_circle = 2131558918;
    public static int row_viewpager_player_corner = 2131558919;
    public static int row_viewpager_player_corner_bottom = 2131558920;
    public static int row_viewpager_player_flat = 2131558921;

    private R$layout() {}
}
