package launcher;

import android.view.View;
import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that plays an animation on a view; run it on the main thread.
 */
public final class ViewAnimationBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final View view;
    public final Animation animation;

    public ViewAnimationBlock(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        view.startAnimation(animation);
        return Unit.INSTANCE;
    }
}
