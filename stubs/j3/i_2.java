// Stand-in for a TransportContext of Google's transport runtime: only the members that
// ContactItemBinding.send calls (a the backend name, b the extras, a() a builder).
package j3;

public final class i_2 {
    public final Object a;
    public final Object b;
    public final Object priority;

    public i_2(Object backendName, Object extras, Object priority) {
        this.a = backendName;
        this.b = extras;
        this.priority = priority;
    }

    public static d.e_2 a() {
        return new d.e_2();
    }
}
