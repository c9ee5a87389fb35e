// Stands in for a class of ExoPlayer (not served): AnalyticsListener.EventTime.
package analytics;

public class EventTime {
}
