// Stand-in for kotlin.Unit under its short name: a the one value, which the jobs return.
package p9;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
