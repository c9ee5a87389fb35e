package metrics;

/**
 * The companion object of the screen-size helpers (screen.ScreenMetricsKt.Companion); the dialogs
 * only read it.
 */
public final class ScreenMetricsCompanion {
}
