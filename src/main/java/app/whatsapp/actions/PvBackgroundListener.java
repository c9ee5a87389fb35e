/*
 * Takes a background name or a picked file path for the private chat screen and applies it.
 * onResult loads a named image from the app's background asset folder and sets it as the screen
 * background. onFileSelected picks by variant: 1 saves and shows a chat image, 2 asks whether the
 * picked image comes from "me" or from the contact, and any other variant sets the file as the
 * background.
 */
package app.whatsapp.actions;

import android.graphics.drawable.Drawable;

import app.dispatch.AlertDialogWrapper;

import java.io.IOException;
import java.io.InputStream;

import app.dispatch.AlertDialogBuilder;
import app.listeners.FileCallback;
import app.chat.model.StringCallback;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

public final class PvBackgroundListener implements FileCallback,StringCallback{
    public final int variant;
    public final WhatsappPvVer2 activity;

    public PvBackgroundListener(WhatsappPvVer2 activity, int variant){
        this.variant =variant;
        this.activity = activity;
    }

    @Override
    public void onResult(String background) {
        // The stream is closed by try-with-resources. A missing asset only prints the trace and
        // leaves the background as it was.
        try (InputStream ims = activity.getAssets().open("background/" + background)) {
            Drawable d = Drawable.createFromStream(ims, "tt.jpg");
            activity.binding.rootLayout.getRootView().setBackground(d);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFileSelected(String path) {
        switch (variant){
            case 1:
                // A null path changes nothing in this variant.
                if (path != null) {
                    activity.chatViewModel.saveChatImage(path);
                    activity.loadImage(path);
                } else {
                    String string2 = WhatsappPvVer2.title;
                }
                break;
            case 2:
                String string5 = WhatsappPvVer2.title;
                    if (path!=null) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        builder.params.view = null;
                        builder.params.viewLayoutResId = R.layout.voice_panel;
                        AlertDialogWrapper dialog = builder.show();
                        // Both buttons get the same path. PvSendClickListener variant 0 sends it
                        // as "me" and variant 1 sends it as the chat contact.
                        dialog.findViewById(R.id.fromme).setOnClickListener(new PvSendClickListener(activity,path,0));
                        dialog.findViewById(R.id.fromhe).setOnClickListener(new PvSendClickListener(activity,path,1));
                    }
                break;
            default:
                activity.binding.rootLayout.getRootView().setBackground(Drawable.createFromPath(path));
                break;
        }
    }
}
