package strings;

/**
 * String building that the compiled templates left as a call.
 */
public final class WidthStep {

    private WidthStep() {
    }

    // e.g. ("image" + 7, 12, ".png") gives "image712.png"
    public static String buildPath(StringBuilder start, int value, String end) {
        return start.append(value).append(end).toString();
    }
}
