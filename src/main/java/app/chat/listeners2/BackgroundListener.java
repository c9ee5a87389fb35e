/*
 * Sets chat background images and routes picked image files for the activity it holds. onResult
 * takes a file name under the assets "background" folder. onFileSelected takes a file path and
 * branches on actionType, which is fixed when the listener is built: 0 saves the path and loads
 * it, 2 opens a panel with two send choices, and any other value decodes the path straight into
 * the background.
 */
package app.chat.listeners2;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.chat.model.StringCallback;
import app.dispatch.LoadingDialog;
import app.listeners.FileCallback;

import java.io.IOException;
import java.io.InputStream;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import app.dispatch.AlertDialogBuilder;

/**
 * Handles both an asset name (onResult) and a file path (onFileSelected). actionType only matters
 * for onFileSelected.
 */
public final class BackgroundListener implements FileCallback, StringCallback {
    public final RubikaPv activity;
    public final int actionType;

    public BackgroundListener(RubikaPv pvs, int actionType) {
        this.actionType = actionType;
        this.activity = pvs;
    }

    // Loads a bundled background image from the assets folder
    @Override
    public final void onResult(String selectedImage) {
        View backgroundView = activity.binding.backgroundView;
        try {
            // The finally block closes the stream even when decoding fails. A missing asset only
            // prints the IOException and leaves the current background as it was.
            InputStream inputStream = activity.getAssets().open("background/" + selectedImage);
            try {
                Drawable drawable = Drawable.createFromStream(inputStream, "tt.jpg");
                // The drawable goes on the root of the hierarchy that contains backgroundView, not
                // on backgroundView itself.
                backgroundView.getRootView().setBackground(drawable);
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onFileSelected(String selectedImage) {

        RubikaPv activity = this.activity;
        switch (actionType) {
            case 0: {
                // A null path, such as when nothing was picked, changes nothing.
                if (selectedImage != null) {
                    activity.viewModel.saveChatImage(selectedImage);
                    activity.loadImage(selectedImage);
                } else {
                    String TAG = RubikaPv.appName;
                    activity.getClass();
                }
                return;
            }
            case 2: {
                String TAG = RubikaPv.appName;
                activity.getClass();
                if (selectedImage != null) {
                    // Only a non-null path opens the voice_panel dialog. Its two buttons carry the
                    // same path and differ only in the 0 or 1 passed to PvSendClickListener.
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    builder.params.view = null;
                    builder.params.viewLayoutResId = R.layout.voice_panel;
                    LoadingDialog dialog = builder.show();

                    dialog.findViewById(R.id.fromme).setOnClickListener(new PvSendClickListener(activity, selectedImage, 0));
                    dialog.findViewById(R.id.fromhe).setOnClickListener(new PvSendClickListener(activity, selectedImage, 1));
                }
                return;


            }
            // Any other actionType lands here, including 1 and 4 as built by
            // RubikaPvClickListener. The file at the path is decoded straight into the root
            // background.
            default: {
                activity.binding.backgroundView.getRootView().setBackground(Drawable.createFromPath(selectedImage));
            }
        }
    }


}
