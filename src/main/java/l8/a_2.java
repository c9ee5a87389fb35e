/*
 * Supplies small fixed encoders chosen by the int given at construction, all through the single
 * method a(value, target). Type 1 writes a Map.Entry into the target as two fields: its key under
 * g_2.g and its value under g_2.h. Type 0 and every other type reject any value by throwing j8.b_2
 * with the value's canonical class name.
 */
package l8;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import m8.g_2;

public final class a_2 implements j8.d_2 {
    // Selects which encoder behaviour this instance provides
    public final int a;

    public a_2(int type) {
        this.a = type;
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        switch (this.a) {
            case 0: {
                j8.e_2 context = (j8.e_2) target;
                throw new j8.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            case 1: {
                // The value must be a Map.Entry, or this cast throws ClassCastException.
                Map.Entry entry = (Map.Entry) value;
                j8.e_2 context = (j8.e_2) target;
                Charset charset = g_2.f;
                Object key = entry.getKey();
                context.a(g_2.g, key);
                context.a(g_2.h, entry.getValue());
                return;
            }
            default: {
                j8.e_2 context = (j8.e_2) target;
                throw new j8.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}
