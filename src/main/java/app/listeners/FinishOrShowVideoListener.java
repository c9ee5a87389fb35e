/*
 * Dialog button handler: mode 0 closes the activity, and any other mode treats it as a
 * ChatPVGenerator, logs the step and calls showAd on its mediaPicker.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;

public final class FinishOrShowVideoListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final int mode;

    /**
     * The activity is stored as a plain Activity; only the non-zero modes need it to be a
     * ChatPVGenerator.
     */
    public FinishOrShowVideoListener(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:{
                activity.finish();
                break;
            }
            default:{
                final var chatAct = (ChatPVGenerator) activity;
                AppUtils.logDebug(" auto chat:showing video ");
                chatAct.mediaPicker.showAd();
                break;
            }
        }

    }
}
