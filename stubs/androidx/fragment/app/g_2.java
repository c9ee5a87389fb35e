// Stands in for the fragment library's SpecialEffectsInfo under its shortened name (a = completeSpecialEffect).
package androidx.fragment.app;

public abstract class g_2 {
    public abstract void a();
}
