// Stand-in for the TransportRuntime of Google's transport runtime: only the fields that
// ContactItemBinding.send reads (a the event clock, b the uptime clock, c the scheduler).
package j3;

public final class s_2 implements r_2 {
    public final r3.c_2 a;
    public final r3.c_2 b;
    public final n3.c_2 c;

    public s_2(r3.c_2 eventClock, r3.c_2 uptimeClock, n3.c_2 scheduler) {
        this.a = eventClock;
        this.b = uptimeClock;
        this.c = scheduler;
    }
}
