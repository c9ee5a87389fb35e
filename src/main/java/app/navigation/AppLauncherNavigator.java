package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Settings that every screen shares for the life of the process, and the way from a launcher
 * fragment to its navigation.
 */
public final class AppLauncherNavigator {
    /** Whether the default locale is written right to left, as of the launcher's last create. */
    public static boolean isRtl;
    /** The tick status that new messages get (0, 1 or 2). */
    public static int messageStatus;
    /** The time that new messages show; "phoneTime" means the phone's current time. */
    public static String timeText = "phoneTime";
    public static boolean DISPLAY_NOTIFICATION = true;

    private AppLauncherNavigator() {}

    /** Whether the list flags of Android 13 (API 33) are there (DropDownListView). */
    public static boolean isNewApi() {
        return android.os.Build.VERSION.SDK_INT >= 33;
    }

    /** The navigation controller of the graph that holds fragment. */
    public static NavController of(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
