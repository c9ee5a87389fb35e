/*
 * Holds theme and style ids; Activity.setTheme(int) must run before the content view is inflated
 * for a theme to take effect. Each id is an int, so passing a color or layout id where a style is
 * expected compiles but names the wrong resource.
 */
package pellemex.future.ir.zoodg;

public final class R$style {
    public static final int AppBottomSheetDialogTheme = 2132082699;
    public static final int AppTheme = 2132082707;
    public static final int AppTheme_AppBarOverlay = 2132082708;
    public static final int AppTheme_NoActionBar = 2132082711;
    public static final int CornerCut = 2132082991;
    public static final int CustomTextAppearanceTab = 2132082992;
    public static final int LauncherActivity = 2132083025;
    public static final int SplashScreen = 2132083145;
    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132083292;
    /**
     * Vip_Theme, AppTheme and its two underscored variants are distinct styles with their own ids.
     */
    public static final int Vip_Theme = 2132083488;
    public static final int googlefakesearch = 2132083875;
    public static final int instagramDirect = 2132083876;
    public static final int iphoneTheme = 2132083877;
    public static final int rubikaTheme = 2132083878;
    public static final int smsv1 = 2132083879;
    public static final int telegramTheme = 2132083880;
    public static final int tweettheme = 2132083881;
    public static final int whatsappChatIndex = 2132083888;
    public static final int whatsappTheme = 2132083889;
    public static final int whatsappTheme2 = 2132083890;

    private R$style() {}
}
