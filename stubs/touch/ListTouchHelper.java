// Stand-in for androidx.core's ListViewAutoScrollHelper as DropDownListView drives it: enabled
// says whether a drag near the edges scrolls the list.
package touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.core.widget.ListViewAutoScrollHelper;

public final class ListTouchHelper extends ListViewAutoScrollHelper {
    public boolean enabled;

    public ListTouchHelper(ListView target) {
        super(target);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        setEnabled(enabled);
        return super.onTouch(view, event);
    }

    public void stop() {
        setEnabled(false);
    }
}
