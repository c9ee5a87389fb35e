// Stand-in for the material-dialogs library's dialog builder (not in the build): only the members
// that FakeChatStore sets for its progress dialog.
package dialog;

import android.content.Context;

public class ProgressDialogBuilder {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean indeterminate;
    /** -2: a spinning progress without a bar. */
    public int progress;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public ProgressDialogBuilder(Context context) {
        this.context = context;
    }
}
