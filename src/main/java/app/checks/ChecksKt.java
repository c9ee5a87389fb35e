package app.checks;

import android.content.Context;

import billing.PurchaseInfo;

/**
 * Null checks that name what was null, and the account's premium state.
 */
public final class ChecksKt {
    private ChecksKt() {}

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** The purchase that the store recorded for this install. */
    public static PurchaseInfo getAccountState(Context context) {
        return PurchaseInfo.read(context);
    }
}
