// Stand-in for javax.inject.Provider as Google's transport runtime uses it: only the member that
// RuntimeFactory calls.
package l9;

public interface a_2 {
    Object get();
}
