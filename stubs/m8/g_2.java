// Stands in for Firebase's ProtobufDataEncoderContext constants (not served): the charset and
// the key and value fields of a map entry.
package m8;

import java.nio.charset.Charset;

import j8.c_2;

public final class g_2 {
    public static final Charset f = Charset.forName("UTF-8");
    public static final c_2 g = new c_2("key");
    public static final c_2 h = new c_2("value");

    private g_2() {
    }
}
