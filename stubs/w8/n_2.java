// Stand-in for the holder of the transport payload encoder: only the field that
// ContactItemBinding.send reads.
package w8;

public final class n_2 {
    public static final d.e_2 a = new d.e_2();

    private n_2() {}
}
