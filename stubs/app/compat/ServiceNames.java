// Stands in for androidx.core's ContextCompat table of service names by class (before API 23).
package app.compat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

public final class ServiceNames {
    public static final HashMap<Class<?>, String> SERVICES = new HashMap<>();

    static {
        SERVICES.put(InputMethodManager.class, Context.INPUT_METHOD_SERVICE);
    }

    private ServiceNames() {
    }
}
