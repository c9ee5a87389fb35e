// Stands in for androidx.core's AccessibilityNodeProviderCompat platform provider from API 26.
package compat;

import app.result.contracts.SynchronousResult;

public class Api26Wrapper extends LegacyWrapper {
    public Api26Wrapper(SynchronousResult compat) {
        super(compat);
    }
}
