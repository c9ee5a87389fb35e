// Stands in for a class of the build's libraries under its shortened name; the code calls it for
// two platform helpers of API 29: l = Paint.getTextBounds over the first end characters,
// n = FileUtils.copy from one stream into another.
package androidx.lifecycle;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class n0_2 {
    private n0_2() {
    }

    public static void l(Paint paint, CharSequence text, int end, Rect bounds) {
        paint.getTextBounds(text, 0, end, bounds);
    }

    public static long n(InputStream in, OutputStream out) throws IOException {
        return FileUtils.copy(in, out);
    }
}
