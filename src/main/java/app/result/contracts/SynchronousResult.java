package app.result.contracts;

import android.os.Build;
import android.os.Bundle;

import com.bumptech.glide.load.data.DataRewinder;

import compat.Api26Wrapper;
import compat.LegacyWrapper;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Carries a result that is available without launching anything. rewindAndGet() returns it and
 * cleanup() does nothing.
 */
public class SynchronousResult implements DataRewinder {
    public final Object value;

    public SynchronousResult() {
        int version = Build.VERSION.SDK_INT;
        // API 26 and above use their own wrapper
        this.value = version >= 26 ? new Api26Wrapper(this) : new LegacyWrapper(this);
    }

    /**
     * These defaults return null or false.
     */
    public AccessibilityNodeInfoCompat getActivityOptions(int i) {
        return null;
    }

    @Override
    public final Object rewindAndGet() {
        return this.value;
    }

    public AccessibilityNodeInfoCompat getFallbackOptions(int i) {
        return null;
    }

    @Override
    public final void cleanup() {
    }

    public boolean dispatchResult(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Stores obj as given. Contracts use this for results that need no launch.
     */
    public SynchronousResult(Object obj) {
        this.value = obj;
    }
}
