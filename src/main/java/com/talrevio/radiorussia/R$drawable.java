package com.talrevio.radiorussia;

/**
 * Drawable IDs. setImageResource and ContextCompat.getDrawable take these, while setImageDrawable
 * needs the Drawable object, so the int must be resolved first.
 */
public final class R$drawable {
    public static int album_shadow = 2131230855;
    public static int alpha_divider_hori = 2131230856;
    public static int alpha_divider_large_verti = 2131230857;
    public static int alpha_divider_small_verti = 2131230858;
    public static int alpha_vertical_divider = 2131230859;
    public static int background_transparent = 2131230947;
    public static int baseline_language_24 = 2131230949;
    public static int baseline_local_offer_24 = 2131230950;
    public static int baseline_play_circle_24 = 2131230951;
    public static int baseline_public_24 = 2131230952;
    public static int baseline_queue_music_24 = 2131230953;
    public static int baseline_skip_next_24 = 2131230954;
    public static int baseline_skip_previous_24 = 2131230955;
    public static int bg_blur_shadow_up = 2131230956;
    public static int bg_btn = 2131230957;
    public static int bg_btn_cancel = 2131230958;
    public static int bg_buy = 2131230959;
    public static int bg_buy_dark = 2131230960;
    public static int bg_dark_edit_search = 2131230961;
    public static int bg_dark_header_podcast = 2131230962;
    /**
     * bg_dark_playing and bg_light_playing pair the two themes. bg_light_playing_land has no dark
     * counterpart.
     */
    public static int bg_dark_playing = 2131230963;
    public static int bg_dialog = 2131230964;
    public static int bg_letter = 2131230965;
    public static int bg_letter_light = 2131230966;
    public static int bg_light_edit_search = 2131230967;
    public static int bg_light_header_podcast = 2131230968;
    public static int bg_light_playing = 2131230969;
    public static int bg_light_playing_land = 2131230970;
    public static int bg_overlay_countries = 2131230971;
    public static int bg_overlay_genre = 2131230972;
    public static int bg_overlay_podcast = 2131230973;
    public static int bg_overlay_tags = 2131230974;
    public static int bg_play_button = 2131230975;
    public static int bg_play_button_waves = 2131230976;
    public static int bg_purchased = 2131230977;
    public static int bg_selected_letter = 2131230978;
    public static int bg_selected_letter_light = 2131230979;
    public static int bg_skip = 2131230980;
    public static int bg_station_gradient = 2131230981;
    public static int bg_station_icon = 2131230982;
    public static int bg_timer = 2131230983;
    public static int bottom_gradient_overlay = 2131231118;
    public static int bottom_sheet_background = 2131231119;
    public static int btn_dark_rounded_play_all = 2131231124;
    public static int btn_light_rounded_play_all = 2131231125;
    public static int btn_rounded_deep_orange = 2131231130;
    public static int btn_rounded_red = 2131231131;
    public static int btn_rounded_skip = 2131231132;
    public static int circle_background = 2131231134;
    public static int circle_gradient = 2131231135;
    public static int circle_shape = 2131231136;
    public static int controls_background = 2131231156;
    /**
     * This is a drawable-type entry despite the name; R$color has no entry called
     * dark_bottom_nav_colors.
     */
    public static int dark_bottom_nav_colors = 2131231158;
    public static int default_station_art = 2131231170;
    public static int dot_separator = 2131231178;
    public static int equalizer_background = 2131231179;
    public static int feature_card_bg = 2131231260;
    public static int genre_text_overlay = 2131231262;
    public static int glow_circle = 2131231263;
    public static int gradient_background = 2131231266;
    public static int gradient_country = 2131231267;
    public static int gradient_dialog_bg = 2131231268;
    public static int gradient_genre = 2131231269;
    public static int gradient_language = 2131231270;
    public static int gradient_overlay = 2131231271;
    public static int gradient_tags = 2131231272;
    public static int grid_pattern = 2131231273;
    public static int ic_account_default = 2131231305;
    /**
     * _dark and _light variants here are separate IDs, not one ID with a night qualifier. A theme
     * switch has to pick the entry explicitly.
     */
    public static int ic_action_bar_logo_dark = 2131231306;
    public static int ic_action_bar_logo_light = 2131231307;
    public static int ic_add_dark_24dp = 2131231308;
    public static int ic_add_light_24dp = 2131231309;
    public static int ic_animation_white_24dp = 2131231310;
    public static int ic_arrow_back_white_24dp = 2131231312;
    public static int ic_arrow_down_white_36dp = 2131231313;
    public static int ic_arrow_next_white_24dp = 2131231314;
    public static int ic_back = 2131231315;
    public static int ic_baseline_add_24 = 2131231316;
    public static int ic_baseline_edit_24 = 2131231317;
    public static int ic_baseline_fact_check_24 = 2131231318;
    public static int ic_baseline_fav_display_24 = 2131231319;
    public static int ic_baseline_get_app_24 = 2131231320;
    public static int ic_baseline_new_releases_24 = 2131231321;
    public static int ic_baseline_report_24 = 2131231322;
    public static int ic_basic_member = 2131231323;
    public static int ic_check = 2131231330;
    public static int ic_chevron_right_white_24dp = 2131231331;
    public static int ic_clear = 2131231332;
    public static int ic_close_white_24dp = 2131231335;
    public static int ic_close_white_36dp = 2131231336;
    public static int ic_cloud_upload_36dp = 2131231337;
    public static int ic_crown_36dp = 2131231338;
    public static int ic_crown_dark = 2131231339;
    public static int ic_crown_light = 2131231340;
    public static int ic_dark_mode_24dp = 2131231341;
    public static int ic_day_mode_24dp = 2131231342;
    public static int ic_download_36dp = 2131231343;
    public static int ic_download_checked_36dp = 2131231344;
    public static int ic_email_24dp = 2131231345;
    public static int ic_empty_state = 2131231346;
    public static int ic_equalizer_white_36dp = 2131231347;
    public static int ic_facebook_white_36dp = 2131231348;
    public static int ic_favorite = 2131231349;
    public static int ic_favorite_border = 2131231350;
    public static int ic_favorite_filled = 2131231351;
    public static int ic_forward_15_36dp = 2131231352;
    public static int ic_gold_member = 2131231353;
    public static int ic_google_sign_in = 2131231354;
    public static int ic_headphones = 2131231355;
    public static int ic_heart_dark_mode_36dp = 2131231356;
    public static int ic_heart_outline_black_36dp = 2131231357;
    public static int ic_heart_outline_white_36dp = 2131231358;
    public static int ic_heart_pink_36dp = 2131231359;
    public static int ic_heart_white_36dp = 2131231360;
    public static int ic_iap = 2131231361;
    public static int ic_info_outline_24dp = 2131231362;
    public static int ic_insta_white_36dp = 2131231363;
    public static int ic_lifetime_member = 2131231366;
    public static int ic_light_play_default = 2131231367;
    public static int ic_live_radio_default = 2131231368;
    public static int ic_more_vert_white_24dp = 2131231372;
    public static int ic_mp3_default = 2131231373;
    public static int ic_music_note_24dp = 2131231378;
    public static int ic_notification = 2131231379;
    public static int ic_notification_24dp = 2131231380;
    public static int ic_pause_white_36dp = 2131231384;
    public static int ic_play = 2131231385;
    public static int ic_play_arrow_white_36dp = 2131231386;
    public static int ic_play_setting = 2131231387;
    public static int ic_podcast_default = 2131231388;
    public static int ic_policy_white_36dp = 2131231389;
    public static int ic_preview_widget = 2131231390;
    public static int ic_pro_member = 2131231391;
    public static int ic_radio = 2131231392;
    public static int ic_radio_24dp = 2131231393;
    public static int ic_radio_default = 2131231394;
    public static int ic_radio_noti = 2131231395;
    public static int ic_record_default = 2131231396;
    public static int ic_record_white_36dp = 2131231397;
    public static int ic_remove_ads_24dp = 2131231398;
    public static int ic_replay_15_36dp = 2131231399;
    public static int ic_search = 2131231400;
    public static int ic_search_white_24dp = 2131231402;
    public static int ic_settings_24dp = 2131231403;
    public static int ic_share_white_24dp = 2131231404;
    public static int ic_share_white_36dp = 2131231405;
    public static int ic_skip_next_white_36dp = 2131231406;
    public static int ic_skip_previous_white_36dp = 2131231407;
    public static int ic_sleep_mode_white_36dp = 2131231408;
    /**
     * Small play defaults exist for both themes, but ic_light_play_default has no dark full-size
     * counterpart.
     */
    public static int ic_small_dark_play_default = 2131231409;
    public static int ic_small_light_play_default = 2131231410;
    public static int ic_stop_record_white_36dp = 2131231411;
    /**
     * R$id has action_tab_* IDs only for favorite, library, live, podcast and search.
     * ic_tab_profile_24dp and ic_tab_tags_24dp have no matching action ID.
     */
    public static int ic_tab_favorite_24dp = 2131231412;
    public static int ic_tab_live_24dp = 2131231413;
    public static int ic_tab_my_library_24dp = 2131231414;
    public static int ic_tab_podcast_24dp = 2131231415;
    public static int ic_tab_profile_24dp = 2131231416;
    public static int ic_tab_search_24dp = 2131231417;
    public static int ic_tab_tags_24dp = 2131231418;
    public static int ic_tos_white_36dp = 2131231419;
    public static int ic_vip_member = 2131231420;
    public static int ic_volume_max_36dp = 2131231421;
    public static int ic_volume_off_36dp = 2131231422;
    public static int ic_website_white_36dp = 2131231423;
    public static int img_radio_2 = 2131231435;
    /**
     * img_wizard_1 to img_wizard_3 form a numbered set. Resource IDs are not stable across
     * resource changes, so list the fields explicitly instead of adding offsets to the first one.
     */
    public static int img_wizard_1 = 2131231436;
    public static int img_wizard_2 = 2131231437;
    public static int img_wizard_3 = 2131231438;
    public static int img_wizard_skin = 2131231439;
    public static int light_bottom_nav_colors = 2131231447;
    public static int login_logo = 2131231448;
    public static int material_design_default = 2131231461;
    public static int neon_text_background = 2131231771;
    /**
     * np_1 to np_7 are consecutive in this build only. Address them through an explicit list of
     * these fields, not by arithmetic from np_1.
     */
    public static int np_1 = 2131231786;
    public static int np_2 = 2131231787;
    public static int np_3 = 2131231788;
    public static int np_4 = 2131231789;
    public static int np_5 = 2131231790;
    public static int np_6 = 2131231791;
    public static int np_7 = 2131231792;
    public static int onboarding_gradient_background = 2131231795;
    public static int onboarding_indicator_active = 2131231796;
    public static int onboarding_indicator_inactive = 2131231797;
    public static int player_info_background = 2131231799;
    public static int premium_button_bg = 2131231800;
    public static int premium_gradient_bg = 2131231801;
    public static int progress_bar_light = 2131231802;
    public static int record_info_background = 2131231803;
    public static int rounded_button = 2131231804;
    public static int rounded_edittext = 2131231805;
    public static int roundedbuttoneq = 2131231806;
    public static int seekbar_progress = 2131231812;
    public static int seekbar_thumb = 2131231813;
    /**
     * This is a drawable. R$attr.shadow is an attribute with its own ID.
     */
    public static int shadow = 2131231814;
    public static int shadow_featured = 2131231815;
    public static int shadow_radio = 2131231816;
    public static int shadow_up_now_play = 2131231817;
    public static int sleep_timer_background = 2131231818;
    public static int snowflake = 2131231819;
    public static int sound_wave_effect = 2131231820;
    public static int soviet_pattern_overlay = 2131231821;
    public static int soviet_radio_logo = 2131231822;
    public static int soviet_star = 2131231823;
    public static int splash_gradient_background = 2131231824;
    public static int splash_wave_background = 2131231825;
    public static int tab_indicator = 2131231828;

    private R$drawable() {}
}
