// Stands in for androidx.lifecycle.LiveData under its short name: d() is observe.
package androidx.lifecycle;

public abstract class d0_2 extends LiveData {
    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
