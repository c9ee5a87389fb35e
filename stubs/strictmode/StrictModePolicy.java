// Stands in for the fragment library's FragmentStrictMode.Policy.
package strictmode;

public final class StrictModePolicy {
}
