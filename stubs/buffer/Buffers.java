// Stands in for Okio.buffer(Source): reads the source through an in-memory buffer.
package buffer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class Buffers {
    private Buffers() {
    }

    /**
     * Gives a java.io stream, unlike Okio, which returns a BufferedSource.
     */
    public static BufferedInputStream wrap(BufferSource source) {
        return new BufferedInputStream(new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) == -1 ? -1 : one[0] & 255;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return source.read(b, off, len);
            }
        });
    }
}
