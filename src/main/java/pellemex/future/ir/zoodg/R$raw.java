/*
 * Holds raw resource ids; Resources.openRawResource(int) returns the stored bytes as an
 * InputStream.
 */
package pellemex.future.ir.zoodg;

public final class R$raw {
    public static final int chat = 2131951616;
    public static final int wh_incoming_message = 2131951618;
    public static final int wh_send_message = 2131951619;

    private R$raw() {}
}
