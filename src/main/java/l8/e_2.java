/*
 * Writes objects as JSON through an android.util.JsonWriter wrapped around the given
 * BufferedWriter. f writes one value and picks a route by type: null, numbers, byte arrays as
 * Base64 text, other arrays and collections as JSON arrays, String-keyed maps as objects, then
 * encoders looked up by exact class in c and then d, enum names, and last the fallback e. g writes
 * one named field and passes the value to f. The encoders call back into a, d and e on this
 * object, so the encoders and this writer recurse into each other. Most writes are preceded by h,
 * which throws while a is false.
 */
package l8;

import android.util.Base64;
import android.util.JsonWriter;

import j8.f_2;
import j8.g_2;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class e_2 implements j8.e_2, g_2 {
    /**
     * The constructor sets this to true, and h throws IllegalStateException whenever it is false.
     */
    public final boolean a;
    public final JsonWriter b;
    /**
     * Object encoders keyed by exact runtime class; f wraps their output in beginObject and
     * endObject, so they write fields into an object.
     */
    public final Map c;
    /**
     * Value encoders keyed by exact runtime class; they write a bare value with no object wrapper
     * and are checked only after c has no match.
     */
    public final Map d;
    /**
     * Last-resort encoder, called inside an open object when no other route in f applies.
     */
    public final j8.d_2 e;
    // When set, fields with null values are skipped
    public final boolean f;

    public e_2(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, a_2 fallbackEncoder, boolean skipNulls) {
        this.a = true;
        this.b = new JsonWriter(bufferedWriter);
        this.c = objectEncoders;
        this.d = valueEncoders;
        this.e = fallbackEncoder;
        this.f = skipNulls;
    }

    @Override
    public final j8.e_2 a(j8.c_2 descriptor, Object value) throws IOException {
        // The field name comes from the descriptor's a, and the value goes through g, so null
        // skipping applies here.
        g(descriptor.a, value);
        return this;
    }

    @Override
    public final g_2 b(String str) throws IOException {
        h();
        this.b.value(str);
        return this;
    }

    @Override
    public final g_2 c(boolean z) throws IOException {
        h();
        this.b.value(z);
        return this;
    }

    @Override
    public final j8.e_2 d(j8.c_2 descriptor, long value) throws IOException {
        // Primitive long fields bypass g, so they are always written; null skipping only matters
        // for object values.
        String name = descriptor.a;
        h();
        JsonWriter jsonWriter = this.b;
        jsonWriter.name(name);
        h();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final j8.e_2 e(j8.c_2 descriptor, int value) throws IOException {
        String name = descriptor.a;
        h();
        JsonWriter jsonWriter = this.b;
        jsonWriter.name(name);
        h();
        jsonWriter.value(value);
        return this;
    }

    public final e_2 f(Object obj) throws IOException {
        JsonWriter jsonWriter = this.b;
        // A null that reaches f, such as an array element or a collection item, is written as JSON
        // null even with skipping on; skipping applies only to named fields in g.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Boxed numbers such as Integer or Double are written as JSON numbers before any array or
        // encoder check.
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        boolean isArray = obj.getClass().isArray();
        int index = 0;
        if (isArray) {
            // A byte[] becomes one Base64 string instead of an array of numbers; for example,
            // bytes {1, 2, 3} become "AQID".
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                h();
                jsonWriter.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                int length = ints.length;
                for (; index < length; index++) {
                    jsonWriter.value(ints[index]);
                }
            } else if (obj instanceof long[]) {
                long[] longs = (long[]) obj;
                int length = longs.length;
                for (; index < length; index++) {
                    long value = longs[index];
                    h();
                    jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                int length = doubles.length;
                for (; index < length; index++) {
                    jsonWriter.value(doubles[index]);
                }
            } else if (obj instanceof boolean[]) {
                boolean[] booleans = (boolean[]) obj;
                int length = booleans.length;
                for (; index < length; index++) {
                    jsonWriter.value(booleans[index]);
                }
            } else if (obj instanceof Number[]) {
                Number[] numbers = (Number[]) obj;
                int length = numbers.length;
                for (; index < length; index++) {
                    f(numbers[index]);
                }
            } else {
                Object[] objects = (Object[]) obj;
                int length = objects.length;
                for (; index < length; index++) {
                    f(objects[index]);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        // Collections become JSON arrays in iteration order.
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            for (Object item : collection) {
                f(item);
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // Each entry becomes a field through g, so null values follow the skip flag. A
                    // non-String key fails the cast; for example, an Integer key 5 becomes a
                    // j8.b_2 naming 5 and class java.lang.Integer.
                    g((String) key, entry.getValue());
                } catch (ClassCastException ex) {
                    throw new j8.b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), ex);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        Class type = obj.getClass();
        // The lookup uses the exact class, so a subclass of a registered type has no match here
        // and falls through to the later routes.
        j8.a_2 objectEncoder = (j8.d_2) this.c.get(type);
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        Class valueType = obj.getClass();
        j8.a_2 valueEncoder = (f_2) this.d.get(valueType);
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return this;
        }
        // An enum with no registered encoder is written as its name() string.
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            h();
            jsonWriter.value(name);
            return this;
        }
        // Any other value goes to e inside an object. With an a_2 fallback, type 1 treats the
        // value as a Map.Entry and every other type throws j8.b_2.
        jsonWriter.beginObject();
        this.e.a(obj, this);
        jsonWriter.endObject();
        return this;
    }

    public final e_2 g(String name, Object obj) throws IOException {
        boolean skipNulls = this.f;
        JsonWriter jsonWriter = this.b;
        // With skipping on, a null value writes nothing, not even the name; ("x", null) gives no
        // field, while with skipping off it gives "x": null.
        if (skipNulls) {
            if (obj != null) {
                h();
                jsonWriter.name(name);
                f(obj);
            }
            return this;
        }
        h();
        jsonWriter.name(name);
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            f(obj);
        }
        return this;
    }

    /**
     * Callers run this before writing to b, so a writer whose a is false refuses output with
     * IllegalStateException.
     */
    public final void h() {
        if (!this.a) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
