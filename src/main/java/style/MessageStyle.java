package style;

/**
 * How MeasurableText sizes a bubble's text: WHATSAPP gives one line its own width and several lines
 * the full width, TELEGRAM the widest line.
 */
public enum MessageStyle {
    WHATSAPP,
    TELEGRAM
}
