package metrics;

/**
 * The screen-size helper object (screen.ScreenMetricsKt.screenMetrics); ContactGroupFragment only
 * reads it.
 */
public final class ScreenMetrics {
}
