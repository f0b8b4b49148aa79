package com.talrevio.radiorussia;

/**
 * Style and theme IDs. setTheme has to run before setContentView, because views inflated earlier
 * keep the theme they were created with.
 */
public final class R$style {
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

    private R$style() {}
}
