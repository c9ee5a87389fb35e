/*
 * Pairs each attribute-set array of R$attr ids with index constants for reading the TypedArray
 * that obtainStyledAttributes returns. The index is the attribute's position in its array:
 * FullscreenAttrs_fullscreenTextColor is 1 because fullscreenTextColor (2130969142) is
 * FullscreenAttrs[1]. The arrays are plain static fields, not inlined constants.
 */
package pellemex.future.ir.zoodg;

public final class R$styleable {
    public static final int[] FullscreenAttrs = new int[]{2130969141, 2130969142};
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
    public static final int[] MeasurableText = new int[]{2130969841};
    public static final int MeasurableText_textColor = 0;
    public static final int[] TelegramMeasurableText = new int[]{2130969527, 2130969528, 2130969797};
    public static final int TelegramMeasurableText_myTextColor = 0;
    public static final int TelegramMeasurableText_myTextSize = 1;
    public static final int TelegramMeasurableText_text = 2;
    public static final int[] TelegramView = new int[]{2130968735, 2130969793};
    public static final int TelegramView_bubbleColorGradient = 0;
    public static final int TelegramView_telegramBubbleColor = 1;
    public static final int[] whatsappChView2 = new int[]{2130968734};
    public static final int whatsappChView2_bubbleColor = 0;

    private R$styleable() {}
}
