// Stand-in for an EventInternal of Google's transport runtime: what j.u_2 builds for
// ContactItemBinding.send.
package j3;

import java.util.Map;

public final class h_2 {
    public final String transportName;
    public final Object code;
    public final long eventMillis;
    public final long uptimeMillis;
    public final l_2 payload;
    public final Map metadata;

    public h_2(String transportName, Object code, long eventMillis, long uptimeMillis, l_2 payload, Map metadata) {
        this.transportName = transportName;
        this.code = code;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.payload = payload;
        this.metadata = metadata;
    }
}
