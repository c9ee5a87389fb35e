package app.chat.listeners2;

import androidx.activity.ComponentActivity;

import functions.NoArgFunction;
import lambdas.BaseLambda;

/**
 * Lazily supplies one activity-scoped object. The kind fixed at construction decides which object
 * every call to invoke returns.
 */
public final class ActivityViewModelSource extends BaseLambda implements NoArgFunction {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelSource(ComponentActivity componentActivity, int kind) {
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
