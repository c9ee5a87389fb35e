// Stands in for androidx.databinding.DataBinderMapper (databinding-runtime is not served):
// b() builds the binding of a layout's root view, a() names the mappers of the libraries used.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public List<DataBinderMapper> a() {
        return Collections.emptyList();
    }
}
