// Stand-in for androidx.core's WrappedDrawable: a drawable that wraps another.
package app.graphics;

public interface WrappableDrawable {
}
