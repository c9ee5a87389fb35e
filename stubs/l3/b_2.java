// Stand-in for the Dagger Factory that Google's transport runtime builds its parts with: only the
// member that RuntimeFactory calls.
package l3;

public interface b_2 {
    Object get();
}
