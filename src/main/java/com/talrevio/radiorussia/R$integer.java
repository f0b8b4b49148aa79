package com.talrevio.radiorussia;

/**
 * Integer resource IDs. The ID is not the number itself; getInteger returns the stored value, for
 * example the bbn_* animation durations.
 */
public final class R$integer {
    public static int bbn_background_animation_duration = 2131427331;
    public static int bbn_hide_animation_duration = 2131427332;
    public static int bbn_item_animation_duration = 2131427333;
    public static int cpb_default_max_sweep_angle = 2131427337;
    public static int cpb_default_min_sweep_angle = 2131427338;
    public static int default_blur_radius = 2131427339;
    public static int default_downsample_factor = 2131427340;

    private R$integer() {}
}
