/*
 * Holds font resource ids; ResourcesCompat.getFont(Context, int) loads the Typeface.
 */
package pellemex.future.ir.zoodg;

public final class R$font {
    public static final int roboto_medium = 2131296260;
    public static final int roboto_regular = 2131296262;
    public static final int yekans = 2131296263;

    private R$font() {}
}
