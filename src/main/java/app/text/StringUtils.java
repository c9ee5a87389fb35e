/*
 * Null-tolerant equality and plain substring tests over CharSequence text.
 */
package app.text;

/**
 * Text tests that the screens share.
 */
public final class StringUtils {
    private StringUtils() {}

    public static boolean equalsText(String first, String second) {
        // Two nulls count as equal; a null first with a non-null second gives false.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }

    public static boolean endsWith(CharSequence text, String suffix) {
        return text.toString().endsWith(suffix);
    }
}
