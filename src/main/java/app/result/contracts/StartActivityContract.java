/*
 * Passes the caller's Intent through unchanged as the launch intent and wraps the reply in an
 * ActivityResult.
 */
package app.result.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import app.checks.ChecksKt;

public final class StartActivityContract extends ResultContract {
    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        Intent intent = (Intent) input;
        ChecksKt.checkParameter("context", context);
        ChecksKt.checkParameter("input", intent);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // The intent may be null, for example on cancellation, and ActivityResult keeps it as
        // given alongside the code.
        return new ActivityResult(resultCode, intent);
    }
}
