package com.talrevio.radiorussia;

/**
 * View and menu item IDs. findViewById returns null when the inflated layout lacks the ID, so each
 * lookup must use the exact ID the layout declares. The fields are not final, so handlers compare
 * them with if/else rather than switch cases.
 */
public final class R$id {
    public static int action_delete = 2131361859;
    public static int action_download = 2131361861;
    public static int action_edit = 2131361862;
    public static int action_move_gallery = 2131361869;
    public static int action_remove = 2131361870;
    public static int action_share = 2131361871;
    public static int action_tab_favorite = 2131361872;
    public static int action_tab_library = 2131361873;
    public static int action_tab_live = 2131361874;
    public static int action_tab_podcast = 2131361875;
    public static int action_tab_search = 2131361876;
    public static int action_themes = 2131361878;
    public static int ad_advertiser = 2131361881;
    public static int ad_app_icon = 2131361882;
    public static int ad_body = 2131361883;
    public static int ad_call_to_action = 2131361884;
    public static int ad_container = 2131361885;
    public static int ad_headline = 2131361888;
    public static int ad_media = 2131361891;
    public static int ad_price = 2131361895;
    public static int ad_stars = 2131361896;
    public static int ad_store = 2131361897;
    public static int add_radio_card_view = 2131361901;
    public static int alphabetHeaderTextView = 2131361914;
    public static int alphabetRecyclerView = 2131361915;
    public static int app_bar = 2131361921;
    public static int backButton = 2131361952;
    public static int bannerView = 2131361956;
    public static int bbn_backgroundOverlay_animator = 2131361967;
    public static int bbn_layoutManager = 2131361968;
    public static int bottomNavMenu = 2131362003;
    /**
     * btnCancel and btn_cancel are different IDs, and only the one the layout declares is found.
     */
    public static int btnCancel = 2131362013;
    public static int btnEqualizer = 2131362014;
    public static int btnExit = 2131362015;
    public static int btnLogin = 2131362016;
    public static int btnSleep = 2131362017;
    public static int btn_add = 2131362019;
    public static int btn_allow = 2131362021;
    public static int btn_buy = 2131362022;
    public static int btn_cancel = 2131362023;
    public static int btn_close = 2131362025;
    public static int btn_delete_account = 2131362029;
    public static int btn_download = 2131362030;
    /**
     * btn_favorite and btn_favourite are different IDs. A lookup with the spelling the layout does
     * not use returns null.
     */
    public static int btn_favorite = 2131362031;
    public static int btn_favourite = 2131362032;
    public static int btn_forward = 2131362033;
    public static int btn_genre = 2131362034;
    public static int btn_info = 2131362036;
    public static int btn_next = 2131362037;
    public static int btn_play = 2131362038;
    public static int btn_play_all = 2131362039;
    public static int btn_prev = 2131362040;
    public static int btn_record = 2131362041;
    public static int btn_replay = 2131362042;
    public static int btn_sign_out = 2131362045;
    public static int btn_skip = 2131362046;
    public static int btn_small_next = 2131362047;
    public static int btn_small_play = 2131362048;
    public static int btn_small_prev = 2131362049;
    public static int btn_stop = 2131362050;
    public static int btn_tags = 2131362051;
    public static int btn_toggle_animation = 2131362052;
    /**
     * This is a view ID. R$string.btn_watch_ad shares the name, but passing this one to getString
     * does not give that text.
     */
    public static int btn_watch_ad = 2131362053;
    /**
     * App widget views can only be reached through RemoteViews by ID, so these must exist in the
     * layout the widget inflates.
     */
    public static int btn_widget_next = 2131362055;
    public static int btn_widget_play = 2131362056;
    public static int btn_widget_prev = 2131362057;
    /**
     * buttonNext and buttonSkip are separate from btn_next and btn_skip.
     */
    public static int buttonNext = 2131362063;
    public static int buttonSkip = 2131362065;
    public static int buttonsContainer = 2131362066;
    public static int card_main_view = 2131362072;
    public static int card_view = 2131362073;
    public static int cb_dont_ask = 2131362075;
    public static int cb_live_radio = 2131362076;
    public static int cb_mp3 = 2131362077;
    public static int circle_view = 2131362092;
    public static int clamp = 2131362095;
    public static int clearSearchButton = 2131362096;
    public static int container = 2131362126;
    /**
     * This divider is a view ID. R$dimen.divider shares the name but holds another value.
     */
    public static int divider = 2131362187;
    public static int divider_native_ads = 2131362188;
    public static int download_card_view = 2131362192;
    public static int drag_drop_container = 2131362206;
    public static int edSearch = 2131362213;
    public static int ed_name = 2131362214;
    public static int ed_radio_link = 2131362215;
    public static int ed_radio_name = 2131362216;
    public static int emptyStateContainer = 2131362226;
    public static int emptyStateText = 2131362227;
    public static int emptyView = 2131362228;
    public static int equalizer_switch = 2131362238;
    public static int etEmail = 2131362240;
    public static int etPassword = 2131362241;
    public static int fav_card_view = 2131362298;
    public static int favoriteButton = 2131362300;
    public static int fb_play = 2131362301;
    public static int features_card = 2131362303;
    public static int features_container = 2131362304;
    public static int fragmentContainer = 2131362340;
    /**
     * This shares its name with R$layout.fragment_drag_drop but is a view ID with another value.
     * inflate needs the layout one.
     */
    public static int fragment_drag_drop = 2131362342;
    public static int frame_play = 2131362343;
    public static int genreIcon = 2131362346;
    public static int genreName = 2131362347;
    public static int genresContainer = 2131362348;
    public static int genresHeaderLayout = 2131362349;
    public static int genresHeaderTextView = 2131362350;
    public static int genresRecyclerView = 2131362351;
    public static int gradientBackground = 2131362361;
    public static int gradientOverlay = 2131362362;
    public static int headerProgressBar = 2131362370;
    public static int homeView = 2131362378;
    public static int ic_buy = 2131362422;
    public static int iconSort = 2131362424;
    public static int icon_view = 2131362438;
    public static int image = 2131362444;
    public static int imageOnboarding = 2131362450;
    public static int imgIcon = 2131362457;
    public static int imgLogo = 2131362458;
    public static int img_add = 2131362459;
    public static int img_add_chevron = 2131362460;
    public static int img_avatar = 2131362461;
    /**
     * img_bg_layer1 to img_bg_layer3 are independent IDs, one per view.
     */
    public static int img_bg_layer1 = 2131362462;
    public static int img_bg_layer2 = 2131362463;
    public static int img_bg_layer3 = 2131362464;
    public static int img_chevron = 2131362465;
    public static int img_click_content = 2131362466;
    public static int img_cloud_favorite = 2131362467;
    public static int img_country = 2131362468;
    public static int img_episode = 2131362469;
    public static int img_fake_touch = 2131362470;
    public static int img_genre = 2131362471;
    public static int img_header_bg = 2131362472;
    public static int img_header_podcast = 2131362473;
    /**
     * img_logo and imgLogo are separate IDs.
     */
    public static int img_logo = 2131362474;
    public static int img_member = 2131362475;
    public static int img_menu = 2131362476;
    public static int img_overlay = 2131362477;
    public static int img_play = 2131362478;
    public static int img_play_song = 2131362479;
    public static int img_podcast = 2131362480;
    public static int img_radio = 2131362481;
    public static int img_radio_chevron = 2131362482;
    public static int img_search = 2131362483;
    public static int img_song = 2131362484;
    public static int img_sort = 2131362485;
    public static int img_status_loading = 2131362486;
    public static int img_touch = 2131362487;
    public static int img_view = 2131362488;
    public static int img_volume_max = 2131362489;
    public static int img_volume_off = 2131362490;
    public static int img_widget_play = 2131362491;
    public static int iv_premium_icon = 2131362627;
    public static int layoutBassVir = 2131362633;
    public static int layoutBottom = 2131362634;
    public static int layoutBtnDelete = 2131362635;
    public static int layoutBtnSignOut = 2131362636;
    public static int layoutDots = 2131362637;
    public static int layoutInfoMember = 2131362638;
    public static int layoutItemSetting = 2131362639;
    /**
     * layoutRoot, layout_root and root_layout are three separate IDs.
     */
    public static int layoutRoot = 2131362640;
    public static int layout_action_bar_player = 2131362641;
    public static int layout_ad_root = 2131362643;
    public static int layout_add_img = 2131362645;
    public static int layout_add_radio = 2131362646;
    public static int layout_bands = 2131362647;
    public static int layout_bg = 2131362648;
    public static int layout_bg_playing = 2131362649;
    public static int layout_bg_premium = 2131362650;
    /**
     * layoutBottom and layout_bottom differ, and a lookup only finds the one its layout declares.
     */
    public static int layout_bottom = 2131362651;
    public static int layout_bt = 2131362652;
    public static int layout_bt_action = 2131362653;
    public static int layout_buy = 2131362654;
    public static int layout_cloud_fav = 2131362656;
    public static int layout_container = 2131362658;
    public static int layout_control = 2131362659;
    public static int layout_countries = 2131362660;
    public static int layout_download = 2131362662;
    public static int layout_download_bg = 2131362663;
    public static int layout_download_podcast = 2131362664;
    public static int layout_drag_drop_bg = 2131362665;
    public static int layout_ed_search = 2131362666;
    public static int layout_forward = 2131362668;
    public static int layout_header = 2131362669;
    public static int layout_img = 2131362670;
    public static int layout_info_play = 2131362671;
    public static int layout_info_sleep = 2131362672;
    public static int layout_main_root = 2131362673;
    public static int layout_my_radio = 2131362675;
    public static int layout_next = 2131362676;
    public static int layout_prev = 2131362678;
    public static int layout_radio_img = 2131362679;
    public static int layout_record = 2131362680;
    public static int layout_replay = 2131362681;
    public static int layout_ripple_animation = 2131362682;
    public static int layout_ripple_close = 2131362683;
    public static int layout_ripple_equalizer = 2131362684;
    public static int layout_ripple_info = 2131362685;
    public static int layout_ripple_more = 2131362686;
    public static int layout_ripple_play_all = 2131362687;
    public static int layout_ripple_podcast = 2131362688;
    public static int layout_ripple_setting = 2131362689;
    public static int layout_ripple_sleep = 2131362690;
    public static int layout_root = 2131362691;
    public static int layout_root_dialog = 2131362692;
    public static int layout_root_loading_more = 2131362693;
    public static int layout_search = 2131362694;
    public static int layout_seekbar_podcast = 2131362695;
    public static int layout_seekbar_volume = 2131362696;
    public static int layout_small_control = 2131362697;
    public static int layout_top = 2131362699;
    public static int layout_total_control = 2131362700;
    public static int layout_total_drag_drop = 2131362701;
    public static int layout_total_info = 2131362702;
    public static int layout_view_count = 2131362703;
    public static int layout_widget_content = 2131362704;
    public static int layout_widget_control = 2131362705;
    public static int left_content = 2131362708;
    public static int letterCardView = 2131362712;
    public static int letterText = 2131362713;
    public static int lettersContainer = 2131362714;
    public static int list_divider = 2131362723;
    public static int loadingProgress = 2131362739;
    public static int loading_footer = 2131362740;
    public static int mirror = 2131362983;
    public static int mySeekBar = 2131363021;
    public static int my_radio_card_view = 2131363022;
    public static int my_toolbar = 2131363023;
    public static int now_playing_screen_view_pager = 2131363067;
    public static int onboardingViewPager = 2131363077;
    public static int playButton = 2131363113;
    public static int play_progressBar = 2131363116;
    public static int productId = 2131363132;
    public static int productName = 2131363133;
    public static int productPrice = 2131363134;
    /**
     * progressBar, progressbar, progressBar1 and progress_circular are four IDs. Each layout uses
     * one, and lookups must match it.
     */
    public static int progressBar = 2131363135;
    public static int progressBar1 = 2131363136;
    public static int progressBar_loading_more = 2131363137;
    public static int progressBar_pre = 2131363138;
    public static int progress_circular = 2131363139;
    public static int progressbar = 2131363141;
    public static int purchaseId = 2131363142;
    public static int purchaseState = 2131363143;
    public static int recycler_view = 2131363153;
    public static int recycler_view_countries = 2131363154;
    public static int recycler_view_tags = 2131363155;
    public static int reflection_view = 2131363156;
    public static int repeat = 2131363159;
    public static int retryButton = 2131363163;
    public static int right_content = 2131363171;
    public static int root_layout = 2131363176;
    /**
     * scrollView and scroll_view are separate IDs.
     */
    public static int scrollView = 2131363192;
    public static int scroll_view = 2131363193;
    public static int searchCard = 2131363195;
    public static int searchEditText = 2131363196;
    public static int seekBar_podcast = 2131363209;
    public static int seekBar_volume = 2131363210;
    public static int seekBass = 2131363211;
    public static int seekVir = 2131363212;
    public static int seek_sleep = 2131363213;
    public static int shadow_view = 2131363218;
    public static int shape_bacground = 2131363219;
    public static int sign_in_button = 2131363228;
    public static int spinner_preset = 2131363248;
    public static int stationCard = 2131363277;
    public static int stationGenreTextView = 2131363278;
    public static int stationIcon = 2131363279;
    public static int stationIconView = 2131363280;
    /**
     * stationName and station_name differ, as do stationIcon and stationIconView.
     */
    public static int stationName = 2131363281;
    public static int stationTitleTextView = 2131363282;
    public static int station_name = 2131363283;
    public static int stationsBackButton = 2131363284;
    public static int stationsContainer = 2131363285;
    public static int stationsFragmentContainer = 2131363286;
    public static int stationsHeaderLayout = 2131363287;
    public static int stationsHeaderTextView = 2131363288;
    public static int stationsRecyclerView = 2131363289;
    public static int status_bar_scrim = 2131363291;
    /**
     * swipeRefreshLayout and swipe_refresh differ.
     */
    public static int swipeRefreshLayout = 2131363303;
    public static int swipe_refresh = 2131363304;
    public static int tab_layout = 2131363307;
    public static int textDescription = 2131363326;
    public static int textTitle = 2131363331;
    public static int title = 2131363350;
    public static int toolBarTitle = 2131363359;
    /**
     * toolbar and my_toolbar differ.
     */
    public static int toolbar = 2131363360;
    public static int tvAppName = 2131363380;
    public static int tvExitMessage = 2131363381;
    public static int tvPopular = 2131363382;
    public static int tvSearch = 2131363383;
    public static int tv_add = 2131363386;
    public static int tv_add_radio = 2131363387;
    public static int tv_bass = 2131363389;
    public static int tv_buy = 2131363390;
    public static int tv_cancel_btn = 2131363391;
    public static int tv_cloud_info = 2131363392;
    public static int tv_cloud_name = 2131363393;
    public static int tv_country = 2131363396;
    public static int tv_current_time = 2131363397;
    public static int tv_des = 2131363398;
    public static int tv_downloaded_podcast = 2131363403;
    public static int tv_drag_singer = 2131363404;
    public static int tv_drag_song = 2131363405;
    public static int tv_drop_down_name = 2131363406;
    public static int tv_duration = 2131363407;
    public static int tv_genre = 2131363408;
    public static int tv_header_des = 2131363410;
    public static int tv_header_login = 2131363411;
    public static int tv_header_name = 2131363412;
    public static int tv_header_number_track = 2131363413;
    public static int tv_header_sub_name = 2131363414;
    public static int tv_info = 2131363415;
    /**
     * tv_info1 to tv_info3 are separate from tv_info and from each other.
     */
    public static int tv_info1 = 2131363416;
    public static int tv_info2 = 2131363417;
    public static int tv_info3 = 2131363418;
    public static int tv_info_bass = 2131363419;
    public static int tv_info_header_login = 2131363420;
    public static int tv_info_member = 2131363421;
    public static int tv_info_record = 2131363422;
    public static int tv_info_virtualizer = 2131363423;
    public static int tv_local_fav = 2131363425;
    public static int tv_max_db = 2131363426;
    public static int tv_member = 2131363427;
    public static int tv_message = 2131363428;
    public static int tv_min_db = 2131363429;
    public static int tv_my_radio = 2131363430;
    public static int tv_name = 2131363431;
    public static int tv_no_result = 2131363432;
    public static int tv_now_playing_screen = 2131363433;
    public static int tv_number_view = 2131363434;
    public static int tv_percentage = 2131363435;
    public static int tv_policy = 2131363436;
    public static int tv_price = 2131363437;
    public static int tv_radio_name = 2131363438;
    public static int tv_record = 2131363439;
    public static int tv_reward_description = 2131363440;
    public static int tv_reward_title = 2131363441;
    public static int tv_sleep_timer = 2131363442;
    public static int tv_submit_btn = 2131363445;
    public static int tv_term_info = 2131363446;
    public static int tv_title = 2131363447;
    public static int tv_title_download = 2131363448;
    public static int tv_tos = 2131363449;
    public static int tv_trending = 2131363450;
    public static int tv_user_name = 2131363451;
    public static int tv_version = 2131363452;
    public static int tv_virtualizer = 2131363453;
    public static int tv_widget_premium = 2131363454;
    public static int tv_widget_song = 2131363455;
    public static int txt_ad = 2131363456;
    public static int txt_cat_name = 2131363457;
    /**
     * view_pager and viewpager differ.
     */
    public static int view_pager = 2131363478;
    public static int viewpager = 2131363486;
    public static int webview = 2131363490;
    public static int widget_progressBar = 2131363513;

    private R$id() {}
}
