// Stands in for androidx.core's AccessibilityNodeProviderCompat platform provider (API 19 to 25):
// the platform asks, the compat provider answers.
package compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.result.contracts.SynchronousResult;

/**
 * Text searches are not forwarded here, so the platform's default null answers them. The androidx
 * provider passes those searches to the compat provider too.
 */
public class LegacyWrapper extends AccessibilityNodeProvider {
    public final SynchronousResult compat;

    public LegacyWrapper(SynchronousResult compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.getActivityOptions(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = compat.getFallbackOptions(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.dispatchResult(virtualViewId, action, arguments);
    }
}
