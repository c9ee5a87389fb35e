// Stands in for OkHttp's HTTP/2 Settings defaults (header table size, window size, frame size).
package snapshot;

public final class SnapshotDefaults {
    public static final SnapshotDefaults DEFAULT = new SnapshotDefaults(4096, 65535, 16384);

    public final int headerTableSize;
    public final int initialWindowSize;
    public final int maxFrameSize;

    public SnapshotDefaults(int headerTableSize, int initialWindowSize, int maxFrameSize) {
        this.headerTableSize = headerTableSize;
        this.initialWindowSize = initialWindowSize;
        this.maxFrameSize = maxFrameSize;
    }
}
