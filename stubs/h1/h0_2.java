// Stands in for the LiveData that Room's invalidation tracker makes for a query (the room-runtime
// class under its short name): while observed it shows the values of the tracker's LiveData.
package h1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class h0_2 extends androidx.lifecycle.d0_2 {
    public final LiveData source;
    private final Observer forward = this::setValue;

    public h0_2(LiveData source) {
        this.source = source;
    }

    @Override
    protected void onActive() {
        source.observeForever(forward);
    }

    @Override
    protected void onInactive() {
        source.removeObserver(forward);
    }
}
