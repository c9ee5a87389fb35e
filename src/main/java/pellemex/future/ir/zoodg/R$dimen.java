/*
 * Holds dimension resource ids; Resources.getDimension(int) yields pixels as a float and
 * getDimensionPixelSize(int) yields a rounded int.
 */
package pellemex.future.ir.zoodg;

public final class R$dimen {
    public static final int appbar_padding = 2131165265;
    public static final int fab_margin = 2131165390;
    public static final int insta_text_fontsize = 2131165415;
    public static final int standard_105 = 2131166095;
    public static final int standard_210 = 2131166096;
    public static final int standard_55 = 2131166097;

    private R$dimen() {}
}
