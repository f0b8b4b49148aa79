package com.talrevio.radiorussia;

/**
 * Dimension resource IDs, not sizes. getDimensionPixelSize returns a rounded whole pixel count and
 * getDimension a float in pixels. Both convert from dp or sp at the current density.
 */
public final class R$dimen {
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
     * This is a dimension. R$id.divider shares the name but is a view ID with another value.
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

    private R$dimen() {}
}
