// Stands in for the fragment library's SpecialEffectsController.Operation under its shortened name.
package androidx.fragment.app;

public class x1_2 {
}
