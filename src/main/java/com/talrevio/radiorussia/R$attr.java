package com.talrevio.radiorussia;

/**
 * Custom attribute IDs. Each value appears again, in ascending order, inside an R$styleable array,
 * and the matching index constant there points at its slot. Change both together, or TypedArray
 * reads land on the wrong attribute.
 */
public final class R$attr {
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
     * Slot 2 of R$styleable.CircularProgressView holds this value.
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
     * This is an attribute. R$drawable.shadow is a different resource with its own ID, despite the
     * same name.
     */
    public static int shadow = 2130969809;
    public static int startingAngle = 2130969884;

    private R$attr() {}
}
