// Stands in for the library binder that AppUtils.putBinderCompat stores in a Bundle.
package player;

import android.os.Binder;

public class BundleBinder extends Binder {
}
