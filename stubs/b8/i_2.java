// Stand-in for the transformer that Google's transport runtime hands to its scheduler with an
// event: only the constructor that ContactItemBinding.send calls.
package b8;

public final class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
