/*
 * Supplies one of an activity's view-model dependencies on demand, as a Kotlin no-argument
 * function. The int kind picks which one invoke returns.
 */
package app.chat.listeners2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelSource(ComponentActivity componentActivity, int kind) {
        // The super(0) call declares an arity of zero, which matches the no-argument invoke that
        // Function0 requires.
        super(0);
        this.kind = kind;
        this.activity = componentActivity;
    }

    // Kind 0 supplies the view model factory, any other kind the view model store.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
