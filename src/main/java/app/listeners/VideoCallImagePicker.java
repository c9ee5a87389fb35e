/*
 * Click handler that opens the system chooser for an image on the video_call_whatsapp screen.
 * Modes differ only in the request code: mode 0 uses 0 and any other mode 1, and that code comes
 * back to videoCall with the picked image's result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import pellemex.future.ir.zoodg.video_call_whatsapp;

public final class VideoCallImagePicker implements View.OnClickListener {

    public final video_call_whatsapp videoCall;
    public final int mode;

    public VideoCallImagePicker(video_call_whatsapp videoCall, int mode) {
        this.mode = mode;
        this.videoCall = videoCall;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                videoCall.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), 0);
                break;
            }
            default: {
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                videoCall.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), 1);
                break;
            }
        }
    }
}
