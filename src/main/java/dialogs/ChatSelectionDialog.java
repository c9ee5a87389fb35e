/*
 * A dialog fragment whose content is one inflated layout, with no views bound and no listeners.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * The chat selection's tutorial (dialog_simple_guid).
 */
public final class ChatSelectionDialog extends DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for its layout parameters but not attached, because the
        // fragment attaches the returned view itself.
        return inflater.inflate(2131558476, container, false);
    }
}
