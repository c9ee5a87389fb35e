// Stands in for OkHttp's Source, the stream that Buffers.wrap buffers.
package buffer;

import java.io.IOException;

public interface BufferSource {
    int read(byte[] sink, int offset, int count) throws IOException;
}
