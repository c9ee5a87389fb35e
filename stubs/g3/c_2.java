// Stand-in for an Encoding of Google's transport API (its name): ContactItemBinding.send only
// passes it on.
package g3;

public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
