// Stands in for a class of ExoPlayer (not served): DefaultAnalyticsCollector, whose event delivery is internal.
package analytics;

public interface EventCollector {
    EventTime createEventTime();

    void sendEvent(EventTime eventTime, int eventFlag, EventDispatch event);
}
