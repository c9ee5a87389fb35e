// Stands in for the fragment library's FragmentStrictMode default policy.
package strictmode;

public final class StrictModeState {
    public static StrictModePolicy currentPolicy = new StrictModePolicy();

    private StrictModeState() {
    }
}
