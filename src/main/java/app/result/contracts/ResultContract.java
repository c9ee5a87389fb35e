package app.result.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import checks.ChecksKt;

public abstract class ResultContract {

    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    /**
     * By default there is no synchronous result, so the caller must launch the intent. Context is
     * still required.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        ChecksKt.checkParameter("context", context);
        return null;
    }
}
