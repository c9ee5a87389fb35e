package app.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a Kotlin function. kind numbers the observers of
 * the screens; all of them work alike.
 */
public final class ObserverWrapper implements Observer {
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
