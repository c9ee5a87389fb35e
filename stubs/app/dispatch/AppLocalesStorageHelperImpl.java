// Stands in for appcompat's AppCompatDelegateImpl: the context a delegate works in.
package app.dispatch;

import android.content.Context;

public class AppLocalesStorageHelperImpl extends AppLocalesStorageHelper {
    public Context context;
}
