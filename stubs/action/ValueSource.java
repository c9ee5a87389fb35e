// Stands in for the accessibility command that sets a BottomSheetBehavior's state (Material).
package action;

import android.view.View;

public interface ValueSource {
    boolean setState(View view);
}
