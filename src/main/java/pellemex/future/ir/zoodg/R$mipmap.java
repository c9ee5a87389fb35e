/*
 * Holds mipmap ids written as hexadecimal literals. The notation changes nothing: each is an int,
 * read exactly like the decimal ids elsewhere.
 */
package pellemex.future.ir.zoodg;

public final class R$mipmap {
    public static final int ic_chatic = 0x7f100000;
    public static final int ic_chatic_foreground = 0x7f100001;
    public static final int ic_chatic_round = 0x7f100002;
    public static final int ic_chatics = 0x7f100003;
    public static final int ic_mic_round = 0x7f100004;
    public static final int ic_whsend_round = 0x7f100005;

    private R$mipmap() {}
}
