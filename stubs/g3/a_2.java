// Stand-in for an Event of Google's transport API: only the fields that ContactItemBinding.send
// reads (a the payload, b the priority).
package g3;

public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object payload, Object priority) {
        this.a = payload;
        this.b = priority;
    }
}
