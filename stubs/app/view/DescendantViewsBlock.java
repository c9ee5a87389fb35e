// Stand-in for the sequence block of androidx.core's View.allViews: the view, then every view
// below it, depth first.
package app.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class DescendantViewsBlock implements Function2<SequenceScope<View>, Continuation<?>, Object> {
    private final View view;

    public DescendantViewsBlock(View view, Continuation<?> completion) {
        this.view = view;
    }

    @Override
    public Object invoke(SequenceScope<View> scope, Continuation<?> continuation) {
        // Gathers the whole tree before yielding any view, unlike androidx.core, which walks it
        // lazily.
        ArrayList<View> views = new ArrayList<>();
        collect(view, views);
        return scope.yieldAll(views.iterator(), (Continuation) continuation);
    }

    private static void collect(View view, ArrayList<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }
}
