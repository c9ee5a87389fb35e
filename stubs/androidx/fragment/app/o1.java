// Stands in for the two lambdas that fragment-ktx's activityViewModels() compiles into each
// fragment: odd kinds give the host activity's ViewModelStore, even kinds its default factory.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

public final class o1 implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public o1(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FragmentActivity activity = fragment.requireActivity();
        return kind % 2 == 1 ? activity.getViewModelStore() : activity.getDefaultViewModelProviderFactory();
    }
}
