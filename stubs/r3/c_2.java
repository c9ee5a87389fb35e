// Stand-in for the clocks of Google's transport runtime (wall time or time since boot): only the
// member that ContactItemBinding.send calls.
package r3;

import android.os.SystemClock;

public final class c_2 implements a_2 {
    public final boolean uptime;

    public c_2(boolean uptime) {
        this.uptime = uptime;
    }

    public long a() {
        return uptime ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
