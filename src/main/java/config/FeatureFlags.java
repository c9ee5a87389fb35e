package config;

/**
 * Switches that hold for the rest of the process.
 */
public final class FeatureFlags {
    /** Set once a rewarded ad has been watched: the premium chat makers then open directly. */
    public static boolean unlocked;

    private FeatureFlags() {}
}
