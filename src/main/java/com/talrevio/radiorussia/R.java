package com.talrevio.radiorussia;

public final class R {
    /**
     * Animation resource IDs, loaded through AnimationUtils.loadAnimation. The fields are not final,
     * so they are not compile-time constants and cannot label switch cases. Their type id is 0x17,
     * not 0x01: Debian's aapt 1 allows no type but attr at 0x01 ("First type is not attr!").
     */
    public static final class anim {
        public static int anim_slide_in_left = 2132213772;
        public static int anim_slide_out_right = 2132213773;
        public static int circle_animation = 2132213789;
        public static int corner_animation = 2132213790;
        public static int default_animation = 2132213792;
        public static int dialog_slide_down = 2132213797;
        public static int dialog_slide_up = 2132213798;
        public static int flat_animation = 2132213799;
        public static int logo_advanced_animation = 2132213805;
        public static int logo_pulse = 2132213806;
        public static int pulse = 2132213824;
        public static int rotate_3d = 2132213825;
        public static int splash_animations = 2132213826;
        public static int wave_rotate = 2132213836;
        public static int wave_scale = 2132213837;

        private anim() {}
    }

    /**
     * An animator-type resource, so it is loaded through AnimatorInflater rather than AnimationUtils.
     */
    public static final class animator {
        public static int button_state_list_anim = 2130837504;

        private animator() {}
    }

    /**
     * Array resource IDs. Read the contents with getStringArray, getIntArray or obtainTypedArray, and
     * recycle a TypedArray after use.
     */
    public static final class array {
        public static int array_date_times = 2130903040;
        public static int array_members = 2130903041;
        public static int array_prices = 2130903042;
        public static int array_product_ids = 2130903043;
        public static int array_reports = 2130903044;

        private array() {}
    }

    /**
     * Custom attribute IDs. Each value appears again, in ascending order, inside an R.styleable array,
     * and the matching index constant there points at its slot. Change both together, or TypedArray
     * reads land on the wrong attribute.
     */
    public static final class attr {
        public static int backgroundAlphaEnabled = 2130968663;
        public static int backgroundColor = 2130968664;
        public static int cpbStyle = 2130968956;
        public static int cpb_color = 2130968957;
        public static int cpb_colors = 2130968958;
        public static int cpb_max_sweep_angle = 2130968959;
        public static int cpb_min_sweep_angle = 2130968960;
        public static int cpb_rotation_speed = 2130968961;
        public static int cpb_stroke_width = 2130968962;
        public static int cpb_sweep_speed = 2130968963;
        /**
         * Slot 2 of R.styleable.CircularProgressView holds this value.
         */
        public static int max = 2130969511;
        public static int progressBarColor = 2130969731;
        public static int progressBarRounded = 2130969733;
        public static int progressBarThickness = 2130969735;
        public static int progressCircle = 2130969736;
        public static int progressThumb = 2130969738;
        public static int reverse = 2130969765;
        public static int riv_border_color = 2130969768;
        public static int riv_border_width = 2130969769;
        public static int riv_corner_radius = 2130969770;
        public static int riv_corner_radius_bottom_left = 2130969771;
        public static int riv_corner_radius_bottom_right = 2130969772;
        public static int riv_corner_radius_top_left = 2130969773;
        public static int riv_corner_radius_top_right = 2130969774;
        public static int riv_mutate_background = 2130969775;
        public static int riv_oval = 2130969776;
        public static int riv_tile_mode = 2130969777;
        public static int riv_tile_mode_x = 2130969778;
        public static int riv_tile_mode_y = 2130969779;
        /**
         * This is an attribute. R.drawable.shadow is a different resource with its own ID, despite the
         * same name.
         */
        public static int shadow = 2130969809;
        public static int startingAngle = 2130969884;

        private attr() {}
    }

    /**
     * Color resource IDs, not ARGB values. Resolve one with ContextCompat.getColor before passing it
     * to setColor or setTextColor(int), which would otherwise treat the ID's bits as a color.
     */
    public static final class color {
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

        private color() {}
    }

    /**
     * Dimension resource IDs, not sizes. getDimensionPixelSize returns a rounded whole pixel count and
     * getDimension a float in pixels. Both convert from dp or sp at the current density.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 2131165925;
        public static int activity_vertical_margin = 2131165926;
        public static int app_bar_height = 2131165939;
        public static int bbn_bottom_navigation_height = 2131165953;
        public static int bbn_bottom_navigation_width = 2131165954;
        public static int bbn_elevation = 2131165955;
        /**
         * This is a separate entry, so no resource qualifier swaps it in for bbn_elevation; the caller
         * has to choose it.
         */
        public static int bbn_elevation_tablet = 2131165956;
        public static int bbn_top_shadow_height = 2131165957;
        public static int button_height = 2131165963;
        public static int button_width = 2131165964;
        public static int card_elevation = 2131165965;
        public static int corner_radius = 2131165978;
        public static int corner_radius_tags = 2131165979;
        public static int cpb_default_stroke_width = 2131165980;
        public static int dialog_margin = 2131166049;
        /**
         * This is a dimension. R.id.divider shares the name but is a view ID with another value.
         */
        public static int divider = 2131166117;
        public static int equalizer_arc_padding = 2131166118;
        public static int equalizer_arc_size = 2131166119;
        public static int fab_margin = 2131166155;
        public static int height_ads = 2131166159;
        public static int height_divider_recyclerview = 2131166160;
        public static int height_edit_text = 2131166161;
        public static int height_grid_theme = 2131166162;
        public static int height_icon_permission = 2131166163;
        public static int height_item_category = 2131166164;
        public static int height_pager = 2131166165;
        public static int height_process_bar = 2131166166;
        public static int img_height_ads_advance = 2131166218;
        public static int img_icon_ads_advance = 2131166219;
        public static int img_width_ads_advance = 2131166220;
        public static int margin_ads_advance = 2131166612;
        public static int my_button_width = 2131167021;
        public static int nav_width = 2131167022;
        public static int padding_top_dialog = 2131167041;
        public static int row_height_big = 2131167042;
        public static int row_height_button = 2131167043;
        public static int row_height_fav = 2131167044;
        public static int row_height_large = 2131167045;
        public static int row_height_medium = 2131167046;
        public static int row_height_normal = 2131167047;
        public static int row_height_setting = 2131167048;
        public static int row_height_small = 2131167049;
        public static int row_height_tab = 2131167050;
        public static int row_height_tiny = 2131167051;
        public static int row_height_widget = 2131167052;
        public static int seekarc_thumb_radius = 2131167053;
        public static int seekarc_width = 2131167054;
        public static int size_equalizer = 2131167055;
        public static int size_image_play = 2131167056;
        public static int size_img_big = 2131167057;
        public static int size_img_button = 2131167058;
        public static int size_img_large = 2131167059;
        public static int size_img_medium = 2131167060;
        public static int size_img_menu = 2131167061;
        public static int size_img_small = 2131167062;
        public static int size_img_tiny = 2131167063;
        public static int size_sleep_timer = 2131167064;
        public static int small_margin = 2131167065;
        public static int small_margin_tags = 2131167066;
        public static int spacing_large = 2131167067;
        public static int spacing_medium = 2131167068;
        public static int spacing_xlarge = 2131167069;
        public static int spacing_xmedium = 2131167070;
        public static int stroke_process = 2131167071;
        public static int tab_indicator_height = 2131167073;
        /**
         * text_iap_ru is its own ID, unlike a locale-qualified value that shares one ID across
         * languages. The caller has to pick between it and text_iap.
         */
        public static int text_iap = 2131167075;
        public static int text_iap_ru = 2131167076;
        public static int text_margin = 2131167077;
        public static int text_size_body = 2131167078;
        /**
         * The *_ads text sizes are separate from text_size_body, text_size_headline and
         * text_size_subhead. Changing one does not move the other.
         */
        public static int text_size_body_ads = 2131167079;
        public static int text_size_headline = 2131167080;
        public static int text_size_headline_ads = 2131167081;
        public static int text_size_home = 2131167082;
        public static int text_size_logo = 2131167083;
        public static int text_size_small = 2131167084;
        public static int text_size_subhead = 2131167085;
        public static int text_size_subhead_ads = 2131167086;
        public static int text_size_tab = 2131167087;
        public static int text_size_title = 2131167088;
        public static int tiny_margin = 2131167089;
        public static int top_list_margin = 2131167102;
        public static int top_section_margin = 2131167103;
        public static int widget_img_size = 2131167104;
        public static int widget_margin = 2131167105;
        public static int widget_margin_top = 2131167106;

        private dimen() {}
    }

    /**
     * Drawable IDs. setImageResource and ContextCompat.getDrawable take these, while setImageDrawable
     * needs the Drawable object, so the int must be resolved first.
     */
    public static final class drawable {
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
         * This is a drawable-type entry despite the name; R.color has no entry called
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
         * R.id has action_tab_* IDs only for favorite, library, live, podcast and search.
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
         * This is a drawable. R.attr.shadow is an attribute with its own ID.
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

        private drawable() {}
    }

    /**
     * Font IDs, used with ResourcesCompat.getFont or fontFamily in layouts. ft_material_icon and
     * material_icon are two distinct entries, as are ft_bold and ft_app_bold.
     */
    public static final class font {
        public static int audiowide = 2131296256;
        public static int ft_app_bold = 2131296257;
        public static int ft_app_medium = 2131296258;
        public static int ft_app_regular = 2131296259;
        public static int ft_bold = 2131296260;
        public static int ft_bold_italic = 2131296261;
        public static int ft_italic = 2131296262;
        public static int ft_material_icon = 2131296263;
        public static int ft_medium = 2131296264;
        public static int ft_medium_italic = 2131296265;
        public static int ft_regular = 2131296266;
        public static int material_icon = 2131296268;
        public static int montserrat_bold = 2131296278;
        public static int montserrat_medium = 2131296279;

        private font() {}
    }

    /**
     * View and menu item IDs. findViewById returns null when the inflated layout lacks the ID, so each
     * lookup must use the exact ID the layout declares. The fields are not final, so handlers compare
     * them with if/else rather than switch cases.
     */
    public static final class id {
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
         * This is a view ID. R.string.btn_watch_ad shares the name, but passing this one to getString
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
         * This divider is a view ID. R.dimen.divider shares the name but holds another value.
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
         * This shares its name with R.layout.fragment_drag_drop but is a view ID with another value.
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
        public static int action_profile = 2131363514;
        public static int layout_content = 2131363515;
        public static int layout_info = 2131363516;
        public static int tv_load_more = 2131363517;
        public static int tv_see_more = 2131363518;
        public static int action_favorite = 2131363519;
        public static int layout_favorite = 2131363520;
        public static int layout_recent = 2131363521;
        public static int tv_favorite = 2131363522;
        public static int tv_recent = 2131363523;
        public static int tv_recent_info = 2131363524;
        public static int tv_arrow_favorite = 2131363525;
        public static int tv_arrow_recent = 2131363526;
        public static int tv_arrow_my_radio = 2131363527;
        public static int card_my_radio_icon = 2131363528;

        private id() {}
    }

    /**
     * Integer resource IDs. The ID is not the number itself; getInteger returns the stored value, for
     * example the bbn_* animation durations.
     */
    public static final class integer {
        public static int bbn_background_animation_duration = 2131427331;
        public static int bbn_hide_animation_duration = 2131427332;
        public static int bbn_item_animation_duration = 2131427333;
        public static int cpb_default_max_sweep_angle = 2131427337;
        public static int cpb_default_min_sweep_angle = 2131427338;
        public static int default_blur_radius = 2131427339;
        public static int default_downsample_factor = 2131427340;

        private integer() {}
    }

    /**
     * Layout IDs for setContentView and LayoutInflater.inflate. Passing a view ID from R.id here
     * instead throws Resources.NotFoundException.
     */
    public static final class layout {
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
         * R.string has no player_3d, and player_blur, player_gradient and player_normal have no row
         * layout.
         */
        public static int row_viewpager_player_3d = 2131558917;
        public static int row_viewpager_player_circle = 2131558918;
        public static int row_viewpager_player_corner = 2131558919;
        public static int row_viewpager_player_corner_bottom = 2131558920;
        public static int row_viewpager_player_flat = 2131558921;
        public static int my_toolbar = 2131558922;
        public static int layout_total_drag_drop = 2131558923;

        private layout() {}
    }

    /**
     * Menu IDs for MenuInflater.inflate. The items inside carry R.id values such as action_tab_live,
     * and item handlers match those, not these.
     */
    public static final class menu {
        public static int menu_bottom_navigation = 2131689474;
        public static int menu_expanded_controller = 2131689475;
        public static int menu_main = 2131689476;
        public static int menu_my_radio = 2131689477;
        public static int menu_radios = 2131689478;
        public static int menu_record_files = 2131689479;

        private menu() {}
    }

    /**
     * Launcher icon IDs. Every density variant of an icon shares one ID, and the system picks the file
     * by screen density at load time.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {}
    }

    /**
     * A raw resource, stored unprocessed. Open it with openRawResource or openRawResourceFd.
     */
    public static final class raw {
        public static int speaker = 2131886093;

        private raw() {}
    }

    /**
     * String IDs. One ID covers every translation, and getString resolves it for the current locale.
     * TextView.setText(int) treats its argument as such an ID, so a number meant as text must be
     * converted to a String first.
     */
    public static final class string {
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
         * This is a string. R.id.btn_watch_ad shares the name but is a view ID with another value.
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
        public static int title_editor_choices = 2131952568;
        public static int title_new_releases = 2131952569;
        public static int title_next = 2131952570;
        public static int title_pause = 2131952571;
        public static int title_stop = 2131952572;
        public static int info_sign_out_success = 2131952573;
        public static int title_advertisement = 2131952574;
        public static int title_recent = 2131952575;

        private string() {}
    }

    /**
     * Style and theme IDs. setTheme has to run before setContentView, because views inflated earlier
     * keep the theme they were created with.
     */
    public static final class style {
        public static int AppMaterialButton = 2132017164;
        public static int AppMaterialButtonOutlined = 2132017165;
        public static int AppTextAppearance = 2132017166;
        public static int AppTheme = 2132017167;
        /**
         * AppThemeDarkFull and AppThemeLightFull are two themes, not one theme with a night variant.
         * Switching means applying the other ID, which only affects views inflated afterwards.
         */
        public static int AppThemeDarkFull = 2132017170;
        /**
         * AppThemeFull_* and AppTheme_* overlays are distinct IDs.
         */
        public static int AppThemeFull_AppBarOverlay = 2132017171;
        public static int AppThemeFull_PopupOverlay = 2132017172;
        public static int AppThemeLightFull = 2132017173;
        public static int AppTheme_AppBarOverlay = 2132017168;
        public static int AppTheme_PopupOverlay = 2132017169;
        public static int BottomNavigationViewTextStyleActive = 2132017452;
        public static int BottomNavigationViewTextStyleInActive = 2132017453;
        public static int CardViewStyle = 2132017457;
        public static int CircleImageView = 2132017458;
        public static int CircularProgressBar = 2132017459;
        public static int CustomChipChoice = 2132017460;
        public static int CustomSwitch = 2132017461;
        public static int DialogAnimation = 2132017469;
        public static int DialogTheme = 2132017470;
        public static int MediaControlButton = 2132017542;
        public static int MediaControlIcon = 2132017543;
        public static int MediaControlRipple = 2132017544;
        public static int MineCustomTabText = 2132017545;
        public static int MyActionBar = 2132017561;
        public static int MyActionBarDrawerArrowStyle = 2132017562;
        public static int MyActionBarTitleText = 2132017563;
        public static int NativeAdsTheme = 2132017564;
        public static int NativeAdsTheme_AdAttribution = 2132017565;
        public static int PlayButton = 2132017580;
        public static int SpinnerStyle = 2132017664;
        public static int TextViewStyle = 2132017790;

        private style() {}
    }

    /**
     * Index constants and attribute arrays for obtainStyledAttributes. The returned TypedArray is
     * indexed by position in the array passed, so each Name_attr constant must equal the slot that
     * holds that attribute's ID.
     */
    public static final class styleable {
        /**
         * Indices 0 to 7 map in order onto the eight slots of CircularProgressBar, which hold
         * R.attr.cpbStyle through R.attr.cpb_sweep_speed.
         */
        public static int CircularProgressBar_cpbStyle = 0x00000000;
        public static int CircularProgressBar_cpb_color = 0x00000001;
        public static int CircularProgressBar_cpb_colors = 0x00000002;
        public static int CircularProgressBar_cpb_max_sweep_angle = 0x00000003;
        public static int CircularProgressBar_cpb_min_sweep_angle = 0x00000004;
        public static int CircularProgressBar_cpb_rotation_speed = 0x00000005;
        public static int CircularProgressBar_cpb_stroke_width = 0x00000006;
        public static int CircularProgressBar_cpb_sweep_speed = 0x00000007;
        /**
         * For example, CircularProgressView_max is 2, and slot 2 of the array holds the value of
         * R.attr.max.
         */
        public static int CircularProgressView_backgroundAlphaEnabled = 0x00000000;
        public static int CircularProgressView_backgroundColor = 0x00000001;
        public static int CircularProgressView_max = 0x00000002;
        public static int CircularProgressView_progressBarColor = 0x00000003;
        public static int CircularProgressView_progressBarRounded = 0x00000004;
        public static int CircularProgressView_progressBarThickness = 0x00000005;
        public static int CircularProgressView_progressCircle = 0x00000006;
        public static int CircularProgressView_progressThumb = 0x00000007;
        public static int CircularProgressView_reverse = 0x00000008;
        public static int CircularProgressView_shadow = 0x00000009;
        public static int CircularProgressView_startingAngle = 0x0000000a;
        /**
         * Index 0 is the only attribute here without an R.attr field. Indices 1 to 12 follow
         * R.attr.riv_border_color through riv_tile_mode_y.
         */
        public static int RoundedImageView_android_scaleType = 0x00000000;
        public static int RoundedImageView_riv_border_color = 0x00000001;
        public static int RoundedImageView_riv_border_width = 0x00000002;
        public static int RoundedImageView_riv_corner_radius = 0x00000003;
        public static int RoundedImageView_riv_corner_radius_bottom_left = 0x00000004;
        public static int RoundedImageView_riv_corner_radius_bottom_right = 0x00000005;
        public static int RoundedImageView_riv_corner_radius_top_left = 0x00000006;
        public static int RoundedImageView_riv_corner_radius_top_right = 0x00000007;
        public static int RoundedImageView_riv_mutate_background = 0x00000008;
        public static int RoundedImageView_riv_oval = 0x00000009;
        public static int RoundedImageView_riv_tile_mode = 0x0000000a;
        public static int RoundedImageView_riv_tile_mode_x = 0x0000000b;
        public static int RoundedImageView_riv_tile_mode_y = 0x0000000c;
        /**
         * These are not final and are filled in the static block below. A write into one of these
         * arrays changes what every later lookup with it reads.
         */
        public static int[] CircularProgressBar;
        public static int[] CircularProgressView;
        public static int[] RoundedImageView;

        static {
            // Eight slots for indices 0 to 7, in ascending ID order, each equal to the R.attr field of
            // the same name.
            int[] progressBarAttrs = new int[8];
            progressBarAttrs[0] = 2130968956;
            progressBarAttrs[1] = 2130968957;
            progressBarAttrs[2] = 2130968958;
            progressBarAttrs[3] = 2130968959;
            progressBarAttrs[4] = 2130968960;
            progressBarAttrs[5] = 2130968961;
            progressBarAttrs[6] = 2130968962;
            progressBarAttrs[7] = 2130968963;
            CircularProgressBar = progressBarAttrs;
            // The last index is 0x0a, that is 10, so the array needs 11 slots.
            int[] progressViewAttrs = new int[11];
            progressViewAttrs[0] = 2130968663;
            progressViewAttrs[1] = 2130968664;
            progressViewAttrs[2] = 2130969511;
            progressViewAttrs[3] = 2130969731;
            progressViewAttrs[4] = 2130969733;
            progressViewAttrs[5] = 2130969735;
            progressViewAttrs[6] = 2130969736;
            progressViewAttrs[7] = 2130969738;
            progressViewAttrs[8] = 2130969765;
            progressViewAttrs[9] = 2130969809;
            progressViewAttrs[10] = 2130969884;
            CircularProgressView = progressViewAttrs;
            // The last index is 0x0c, that is 12, hence 13 slots.
            int[] roundedImageAttrs = new int[13];
            // This slot pairs with RoundedImageView_android_scaleType.
            roundedImageAttrs[0] = 16843037;
            roundedImageAttrs[1] = 2130969768;
            roundedImageAttrs[2] = 2130969769;
            roundedImageAttrs[3] = 2130969770;
            roundedImageAttrs[4] = 2130969771;
            roundedImageAttrs[5] = 2130969772;
            roundedImageAttrs[6] = 2130969773;
            roundedImageAttrs[7] = 2130969774;
            roundedImageAttrs[8] = 2130969775;
            roundedImageAttrs[9] = 2130969776;
            roundedImageAttrs[10] = 2130969777;
            roundedImageAttrs[11] = 2130969778;
            roundedImageAttrs[12] = 2130969779;
            RoundedImageView = roundedImageAttrs;
        }

        private styleable() {
        }
    }

    /**
     * XML resource IDs. getXml opens each as an XmlResourceParser, which should be closed after
     * parsing.
     */
    public static final class xml {
        public static int automotive_app_desc = 2132148225;
        public static int file_paths = 2132148228;
        public static int remote_config_defaults = 2132148232;
        public static int widget_info = 2132148233;

        private xml() {}
    }
}
