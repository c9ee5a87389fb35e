// Stands in for a class of ExoPlayer (not served): analytics event lambda: an event time, a value and its kind.
package analytics;

public final class EventDispatch {
    public final EventTime eventTime;
    public final Object value;
    public final int kind;

    public EventDispatch(EventTime eventTime, Object value, int kind) {
        this.eventTime = eventTime;
        this.value = value;
        this.kind = kind;
    }
}
