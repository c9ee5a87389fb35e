// Stands in for ExoPlayer's ParsableByteArray as a plain scratch array.
package common;

public final class ScratchBuffer {
    public final byte[] bytes;

    public ScratchBuffer(int size) {
        this.bytes = new byte[size];
    }
}
