package com.talrevio.radiorussia;

/**
 * String IDs. One ID covers every translation, and getString resolves it for the current locale.
 * TextView.setText(int) treats its argument as such an ID, so a number meant as text must be
 * converted to a String first.
 */
public final class R$string {
    public static int ad_banner_id = 2131951646;
    public static int ad_failed_to_load = 2131951647;
    public static int ad_interstitial_id = 2131951648;
    public static int ad_native_id = 2131951650;
    public static int ad_not_loaded = 2131951651;
    public static int ad_open_id = 2131951652;
    public static int ad_reward_id = 2131951653;
    public static int ad_type = 2131951654;
    public static int added_to_favorites = 2131951656;
    public static int admob_app_id = 2131951657;
    public static int admob_publisher_id = 2131951658;
    public static int alphabet_header = 2131951662;
    public static int app_name = 2131951677;
    public static int applovin_sdk = 2131951691;
    /**
     * This is a string. R$id.btn_watch_ad shares the name but is a view ID with another value.
     */
    public static int btn_watch_ad = 2131951741;
    public static int cpb_default_rotation_speed = 2131951776;
    public static int cpb_default_sweep_speed = 2131951777;
    public static int default_web_client_id = 2131951780;
    public static int desc_back = 2131951782;
    public static int desc_clear_search = 2131951783;
    /**
     * empty_duration and title_empty_duration are separate entries.
     */
    public static int empty_duration = 2131951805;
    public static int enter_email = 2131951807;
    public static int enter_passowrd = 2131951808;
    public static int error = 2131951809;
    public static int error_loading_genres = 2131951812;
    public static int error_loading_image = 2131951813;
    public static int error_no_equalizer_found = 2131951814;
    /**
     * Firebase reads firebase_database_url, gcm_defaultSenderId, google_api_key, google_app_id,
     * google_crash_reporting_api_key, google_storage_bucket and project_id by resource name when
     * it initializes from resources. Renaming any of them stops that setup from finding it.
     */
    public static int firebase_database_url = 2131951876;
    public static int format_bitrate = 2131951884;
    public static int format_buffering = 2131951885;
    public static int format_buy_pro1 = 2131951886;
    public static int format_delete_account = 2131951887;
    public static int format_empty_name = 2131951888;
    /**
     * format_episode/format_episodes and format_minute/format_minutes are plain strings, not a
     * plurals resource. The caller picks the form from the count, and getQuantityString cannot be
     * used with them.
     */
    public static int format_episode = 2131951889;
    public static int format_episodes = 2131951890;
    public static int format_full_member = 2131951891;
    public static int format_info_member = 2131951892;
    public static int format_minute = 2131951893;
    public static int format_minutes = 2131951894;
    public static int format_ready_to_cast = 2131951895;
    public static int format_recorded_file = 2131951896;
    public static int format_recording_files = 2131951897;
    public static int format_recording_maximum = 2131951898;
    public static int format_report = 2131951899;
    public static int format_request_permission = 2131951900;
    public static int format_term_and_conditional = 2131951901;
    public static int format_update_success = 2131951902;
    public static int format_version = 2131951903;
    public static int format_welcome_widget = 2131951904;
    public static int full_manage_subscription = 2131951905;
    public static int gcm_defaultSenderId = 2131951906;
    public static int genres_header = 2131951908;
    public static int global_search_title = 2131951909;
    public static int google_api_key = 2131951910;
    public static int google_app_id = 2131951911;
    public static int google_cast_app_id = 2131951912;
    public static int google_crash_reporting_api_key = 2131951913;
    public static int google_storage_bucket = 2131951914;
    public static int high_quality_audio = 2131951919;
    public static int hint_search_stations = 2131951920;
    public static int icon_add = 2131951932;
    public static int icon_check = 2131951933;
    public static int icon_chevron_left = 2131951934;
    public static int icon_chevron_right = 2131951935;
    public static int icon_comment = 2131951936;
    public static int icon_drag = 2131951938;
    public static int icon_eye = 2131951939;
    public static int icon_heart = 2131951940;
    public static int icon_heart_outline = 2131951941;
    public static int icon_info = 2131951942;
    public static int icon_menu = 2131951943;
    public static int icon_pause = 2131951944;
    public static int icon_pause_outline = 2131951945;
    public static int icon_play = 2131951946;
    public static int icon_play_outline = 2131951947;
    public static int icon_share = 2131951948;
    public static int info_acknowledge_purchase_error = 2131951949;
    public static int info_add_radio_error = 2131951950;
    public static int info_add_radio_success = 2131951951;
    public static int info_added_all_fav_successfully = 2131951952;
    public static int info_already_file_downloaded = 2131951953;
    public static int info_banned_account = 2131951954;
    public static int info_billing_invalid = 2131951955;
    public static int info_cancel_anytime = 2131951956;
    public static int info_check_internet = 2131951957;
    public static int info_close_app = 2131951958;
    public static int info_confirm_delete_my_radio = 2131951959;
    public static int info_connect_to_play = 2131951960;
    public static int info_connection_lost = 2131951961;
    public static int info_content_share = 2131951962;
    public static int info_copy_success = 2131951963;
    public static int info_copyright = 2131951964;
    public static int info_delete_file = 2131951965;
    public static int info_delete_success = 2131951966;
    public static int info_deleted_error = 2131951967;
    public static int info_download_error = 2131951968;
    public static int info_download_podcast_no_permission = 2131951969;
    public static int info_email_invalid = 2131951970;
    public static int info_empty = 2131951971;
    public static int info_error_queue = 2131951972;
    public static int info_error_sdcard = 2131951973;
    public static int info_favorite_display = 2131951974;
    public static int info_header_login = 2131951975;
    public static int info_hint_radio_link = 2131951976;
    public static int info_hint_search_home = 2131951977;
    public static int info_hint_search_podcast = 2131951978;
    public static int info_intro_cast = 2131951979;
    public static int info_invalid_account = 2131951980;
    public static int info_invalid_link = 2131951981;
    public static int info_invalid_param = 2131951982;
    public static int info_item_added_to_play_next = 2131951983;
    public static int info_item_added_to_queue = 2131951984;
    public static int info_loading = 2131951985;
    public static int info_loading_more = 2131951986;
    public static int info_logout = 2131951987;
    public static int info_lose_internet = 2131951988;
    public static int info_member_more = 2131951989;
    public static int info_move_file_error = 2131951990;
    public static int info_move_file_success = 2131951991;
    public static int info_name_empty = 2131951992;
    public static int info_name_existed = 2131951993;
    public static int info_permission_denied = 2131951994;
    public static int info_play_error = 2131951995;
    public static int info_podcast_offline = 2131951996;
    public static int info_premium_member = 2131951997;
    /**
     * info_press_again_to_exit and press_back_again_to_exit are two separate entries.
     */
    public static int info_press_again_to_exit = 2131951998;
    public static int info_purchase_cancelled = 2131951999;
    public static int info_purchase_timeout_error = 2131952000;
    public static int info_radio_ended_sub = 2131952001;
    public static int info_radio_ended_title = 2131952002;
    public static int info_record_error_sdcard = 2131952003;
    public static int info_record_error_short = 2131952004;
    public static int info_record_error_unknown = 2131952005;
    public static int info_recording_file = 2131952006;
    public static int info_remove_all_fav_successfully = 2131952007;
    public static int info_remove_file = 2131952008;
    public static int info_report_error = 2131952009;
    public static int info_report_success = 2131952010;
    public static int info_rewards_ads_error = 2131952011;
    public static int info_rewards_ads_success = 2131952012;
    public static int info_save_favorite_cloud = 2131952013;
    public static int info_save_file_error = 2131952014;
    public static int info_save_file_success = 2131952015;
    public static int info_saved_file = 2131952016;
    public static int info_saved_song_success = 2131952017;
    public static int info_sdcard_error = 2131952018;
    public static int info_see_favorite_cloud = 2131952019;
    public static int info_server_error = 2131952020;
    public static int info_share_app = 2131952021;
    public static int info_sign_in_success = 2131952022;
    public static int info_single_radio_error = 2131952023;
    public static int info_splash_top = 2131952024;
    public static int info_station_error_playing_next = 2131952025;
    public static int info_sub_recorded_files = 2131952026;
    public static int info_tap_login = 2131952027;
    public static int info_tap_see_profile = 2131952028;
    public static int info_thanks_purchasing = 2131952029;
    public static int info_update_radio_error = 2131952030;
    public static int info_update_radio_success = 2131952031;
    public static int info_upgrade_now = 2131952032;
    public static int info_upload_fv_done = 2131952033;
    public static int info_widget_des = 2131952034;
    public static int info_widget_premium = 2131952035;
    public static int info_wrong_user_pass = 2131952036;
    public static int item_purchase_invalid = 2131952041;
    public static int life_time_info1 = 2131952043;
    public static int life_time_info2 = 2131952044;
    public static int life_time_member_name = 2131952045;
    public static int life_time_price = 2131952046;
    public static int life_time_product_id = 2131952047;
    public static int loading_ad = 2131952048;
    public static int login = 2131952051;
    public static int made_with_in_wroclaw = 2131952074;
    public static int new_bottom_sheet_behavior = 2131952235;
    public static int no_ads = 2131952237;
    public static int no_favorites = 2131952238;
    public static int no_results = 2131952239;
    /**
     * now_playing, title_now_playing and title_now_playing_ are three separate IDs.
     */
    public static int now_playing = 2131952245;
    public static int ok = 2131952254;
    public static int onboarding_desc_1 = 2131952255;
    public static int onboarding_desc_2 = 2131952256;
    public static int onboarding_desc_3 = 2131952257;
    public static int onboarding_next = 2131952258;
    public static int onboarding_skip = 2131952259;
    public static int onboarding_start = 2131952260;
    public static int onboarding_title_1 = 2131952261;
    public static int onboarding_title_2 = 2131952262;
    public static int onboarding_title_3 = 2131952263;
    public static int play = 2131952269;
    /**
     * Only player_circle, player_corner, player_corner_bottom and player_flat have a
     * row_viewpager_player_* layout with the same suffix.
     */
    public static int player_blur = 2131952270;
    public static int player_circle = 2131952271;
    public static int player_corner = 2131952272;
    public static int player_corner_bottom = 2131952273;
    public static int player_flat = 2131952274;
    public static int player_gradient = 2131952275;
    public static int player_normal = 2131952276;
    public static int press_back_again_to_exit = 2131952277;
    public static int previous_version = 2131952278;
    public static int project_id = 2131952279;
    public static int removed_from_favorites = 2131952281;
    public static int required_permissions = 2131952282;
    public static int reward_ad_description = 2131952283;
    public static int reward_ad_error = 2131952284;
    public static int reward_ad_title = 2131952285;
    public static int reward_earned = 2131952286;
    public static int reward_earned_message = 2131952287;
    public static int reward_message_1 = 2131952288;
    public static int reward_time_expired = 2131952289;
    public static int search_hint = 2131952300;
    public static int select_genre = 2131952305;
    public static int select_letter = 2131952306;
    public static int server_not_working_text = 2131952307;
    /**
     * station_count and station_count_format are separate entries. Whether one takes format
     * arguments is set by its text, not by the ID.
     */
    public static int station_count = 2131952310;
    public static int station_count_format = 2131952311;
    public static int stations = 2131952312;
    public static int stations_header = 2131952313;
    /**
     * tab_genres, tab_search and tab_tags are separate from the title_tab_* and title_*_tab
     * entries.
     */
    public static int tab_genres = 2131952317;
    public static int tab_search = 2131952318;
    public static int tab_tags = 2131952319;
    public static int title_about_us = 2131952321;
    public static int title_add = 2131952323;
    public static int title_add_radio = 2131952324;
    public static int title_agree = 2131952325;
    public static int title_back = 2131952326;
    public static int title_bass = 2131952327;
    public static int title_buy_now = 2131952328;
    public static int title_cancel = 2131952329;
    public static int title_changelog = 2131952330;
    public static int title_cloud_favorite = 2131952331;
    public static int title_confirm = 2131952332;
    public static int title_contact_us = 2131952333;
    public static int title_country_tab = 2131952334;
    public static int title_custom = 2131952335;
    public static int title_dark_mode = 2131952336;
    public static int title_default_country = 2131952337;
    public static int title_delete = 2131952338;
    public static int title_delete_account = 2131952339;
    public static int title_delete_radio = 2131952340;
    public static int title_done = 2131952341;
    public static int title_dont_ask_again = 2131952342;
    public static int title_download_now = 2131952343;
    public static int title_downloaded_podcast = 2131952344;
    public static int title_downloading = 2131952345;
    public static int title_edit_radio = 2131952346;
    public static int title_empty_duration = 2131952347;
    public static int title_equalizer = 2131952348;
    public static int title_facebook = 2131952349;
    public static int title_faq = 2131952350;
    public static int title_favorite_display = 2131952351;
    public static int title_genre_tab = 2131952352;
    public static int title_give_it = 2131952353;
    public static int title_hint_save_record_file = 2131952354;
    public static int title_home_screen = 2131952355;
    public static int title_info = 2131952356;
    public static int title_instagram = 2131952357;
    public static int title_language_tab = 2131952358;
    public static int title_light_mode = 2131952359;
    public static int title_live = 2131952360;
    public static int title_loading = 2131952361;
    public static int title_local_device_favorite = 2131952362;
    public static int title_manage_subscription = 2131952363;
    public static int title_menu_cast = 2131952364;
    public static int title_menu_share = 2131952365;
    public static int title_more_apps = 2131952366;
    public static int title_move_to_media_store = 2131952367;
    public static int title_mp3_link = 2131952368;
    public static int title_my_radio = 2131952369;
    public static int title_no = 2131952370;
    public static int title_no_data = 2131952371;
    public static int title_now_playing = 2131952372;
    public static int title_now_playing_ = 2131952373;
    public static int title_off = 2131952374;
    public static int title_ok = 2131952375;
    public static int title_options = 2131952376;
    public static int title_play_now = 2131952377;
    public static int title_popular_countries = 2131952378;
    public static int title_popular_genres = 2131952379;
    public static int title_privacy_policy = 2131952380;
    public static int title_pro_version = 2131952381;
    public static int title_profile = 2131952382;
    public static int title_purchase_error = 2131952383;
    public static int title_purchase_success = 2131952384;
    public static int title_radio_link = 2131952385;
    public static int title_radio_name = 2131952386;
    public static int title_rate_me = 2131952387;
    public static int title_recorded = 2131952388;
    public static int title_recorded_files = 2131952389;
    public static int title_remove = 2131952390;
    public static int title_remove_downloads = 2131952391;
    public static int title_rename = 2131952392;
    public static int title_report_radio = 2131952393;
    public static int title_rest_of_world = 2131952394;
    public static int title_reverb = 2131952395;
    public static int title_save = 2131952396;
    public static int title_search = 2131952397;
    public static int title_see_more = 2131952398;
    public static int title_select_genre = 2131952399;
    public static int title_select_letter = 2131952400;
    public static int title_setting_ads = 2131952401;
    public static int title_settings = 2131952402;
    public static int title_share = 2131952403;
    public static int title_sign_in = 2131952404;
    public static int title_sign_out = 2131952405;
    public static int title_skip = 2131952406;
    public static int title_skip_now = 2131952407;
    public static int title_sleep_mode = 2131952408;
    public static int title_tab_favorite = 2131952409;
    public static int title_tab_library = 2131952410;
    public static int title_tab_live_radio = 2131952411;
    public static int title_tab_podcast = 2131952412;
    public static int title_tab_profile = 2131952413;
    public static int title_tab_recorded = 2131952414;
    public static int title_tab_search = 2131952415;
    public static int title_tab_setting = 2131952416;
    public static int title_tags_tab = 2131952417;
    public static int title_term_of_use = 2131952418;
    public static int title_trending_podcasts = 2131952419;
    public static int title_trending_radios = 2131952420;
    public static int title_twitter = 2131952421;
    public static int title_unknown = 2131952422;
    public static int title_unknown_device = 2131952423;
    public static int title_unknown_name = 2131952424;
    public static int title_update = 2131952425;
    public static int title_virtualizer = 2131952426;
    public static int title_warning = 2131952427;
    public static int title_website = 2131952428;
    public static int title_yes = 2131952429;
    public static int todo = 2131952430;
    public static int unlimited_access = 2131952554;
    public static int widget_homescreen = 2131952557;
    public static int withoutrecording = 2131952558;
    public static int yandex_MREC = 2131952559;
    public static int yandex_banner = 2131952560;
    public static int yandex_interstitial = 2131952561;
    public static int yandex_native = 2131952566;
    public static int yandex_open = 2131952567;

    private R$string() {}
}
