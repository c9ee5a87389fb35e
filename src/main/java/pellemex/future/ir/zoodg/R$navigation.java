/*
 * Holds the one navigation graph id, an int compile-time constant like the others.
 */
package pellemex.future.ir.zoodg;

public final class R$navigation {
    public static final int my_nav = 0x7f110000;

    private R$navigation() {}
}
