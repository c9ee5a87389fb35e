package app.navigation;

/**
 * Settings that every screen shares for the life of the process.
 */
public final class AppLauncherNavigator {
    /** Whether the default locale is written right to left, as of the launcher's last create. */
    public static boolean isRtl;

    private AppLauncherNavigator() {}
}
