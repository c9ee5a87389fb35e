// Stands in for a settings snapshot of OkHttp's HTTP/2 connection: the set flags and their defaults.
package snapshot;

public final class SnapshotHolder {
    public final int flags;
    public final SnapshotDefaults defaults;

    public SnapshotHolder(int flags, SnapshotDefaults defaults) {
        this.flags = flags;
        this.defaults = defaults;
    }
}
