/*
 * Holds int ids for custom view attributes; each one also appears inside an R$styleable array. For
 * example, fullscreenTextColor (2130969142) sits at index 1 of FullscreenAttrs.
 */
package pellemex.future.ir.zoodg;

public final class R$attr {
    public static final int bubbleColor = 2130968734;
    public static final int bubbleColorGradient = 2130968735;
    public static final int fullscreenBackgroundColor = 2130969141;
    public static final int fullscreenTextColor = 2130969142;
    public static final int myTextColor = 2130969527;
    public static final int myTextSize = 2130969528;
    public static final int telegramBubbleColor = 2130969793;
    public static final int text = 2130969797;
    public static final int textColor = 2130969841;

    private R$attr() {}
}
