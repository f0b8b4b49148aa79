package com.talrevio.radiorussia;

/**
 * Animation resource IDs, loaded through AnimationUtils.loadAnimation. The fields are not final,
 * so they are not compile-time constants and cannot label switch cases.
 */
public final class R$anim {
    public static int anim_slide_in_left = 2130771980;
    public static int anim_slide_out_right = 2130771981;
    public static int circle_animation = 2130771997;
    public static int corner_animation = 2130771998;
    public static int default_animation = 2130772000;
    public static int dialog_slide_down = 2130772005;
    public static int dialog_slide_up = 2130772006;
    public static int flat_animation = 2130772007;
    public static int logo_advanced_animation = 2130772013;
    public static int logo_pulse = 2130772014;
    public static int pulse = 2130772032;
    public static int rotate_3d = 2130772033;
    public static int splash_animations = 2130772034;
    public static int wave_rotate = 2130772044;
    public static int wave_scale = 2130772045;

    private R$anim() {}
}
