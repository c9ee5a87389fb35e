// Stand-in for the EventInternal builder of Google's transport runtime: only the members that
// ContactItemBinding.send calls (a name, b code, d and e times, f metadata, j the payload, c builds).
package j;

import java.util.HashMap;

public final class u_2 {
    public final int kind;
    public String a;
    public Object b;
    public long d;
    public long e;
    public HashMap f;
    public j3.l_2 payload;

    public u_2(int kind) {
        this.kind = kind;
    }

    public void j(j3.l_2 payload) {
        this.payload = payload;
    }

    public j3.h_2 c() {
        return new j3.h_2(a, b, d, e, payload, f);
    }
}
