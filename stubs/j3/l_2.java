// Stand-in for an EncodedPayload of Google's transport runtime: only the constructor that
// ContactItemBinding.send calls.
package j3;

public final class l_2 {
    public final g3.c_2 encoding;
    public final byte[] bytes;

    public l_2(g3.c_2 encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
