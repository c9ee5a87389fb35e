/*
 * Adapts ActivityResultContract's Context-based createIntent and its (resultCode, intent)
 * parseResult onto abstract ComponentActivity and (intent, resultCode) forms. getSynchronousResult
 * defaults to null, which means there is no immediate answer.
 */
package app.result.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

import app.checks.ChecksKt;

public abstract class ResultContract extends ActivityResultContract<Object, Object> {

    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    // The activity result registry calls these forms
    @Override
    public final Intent createIntent(Context context, Object input) {
        // A Context that is not a ComponentActivity throws ClassCastException here.
        return createIntent((ComponentActivity) context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseResult(intent, resultCode);
    }

    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        ChecksKt.checkParameter("context", context);
        return null;
    }
}
