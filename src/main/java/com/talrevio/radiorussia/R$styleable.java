package com.talrevio.radiorussia;

/**
 * Index constants and attribute arrays for obtainStyledAttributes. The returned TypedArray is
 * indexed by position in the array passed, so each Name_attr constant must equal the slot that
 * holds that attribute's ID.
 */
public final class R$styleable {
    /**
     * Indices 0 to 7 map in order onto the eight slots of CircularProgressBar, which hold
     * R$attr.cpbStyle through R$attr.cpb_sweep_speed.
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
     * R$attr.max.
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
     * Index 0 is the only attribute here without an R$attr field. Indices 1 to 12 follow
     * R$attr.riv_border_color through riv_tile_mode_y.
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
        // Eight slots for indices 0 to 7, in ascending ID order, each equal to the R$attr field of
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

    private R$styleable() {
    }
}
