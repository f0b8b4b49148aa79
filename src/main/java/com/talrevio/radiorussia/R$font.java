package com.talrevio.radiorussia;

/**
 * Font IDs, used with ResourcesCompat.getFont or fontFamily in layouts. ft_material_icon and
 * material_icon are two distinct entries, as are ft_bold and ft_app_bold.
 */
public final class R$font {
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

    private R$font() {}
}
