/*
 * Holds one boolean resource id; Resources.getBoolean(int) returns the flag itself.
 */
package pellemex.future.ir.zoodg;

public final class R$bool {
    public static final int rubika_bubble_gradient_enable = 2131034115;

    private R$bool() {}
}
