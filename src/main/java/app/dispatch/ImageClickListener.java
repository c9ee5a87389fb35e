package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.chat.listeners.PopupMenuItemListener;
import app.chat.model.TextItemAdapter;

/**
 * Opens the gallery for a chat screen; the screen crops the picked image in onActivityResult.
 * Kind 5 (TelegramGroupGn) and 6 (instagramDirect's popup listener) pick a chat background
 * (request 785), kind 7 (smsSamsungV1's adapter) the contact photo (request 69).
 */
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ImageClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        int requestCode;
        switch (kind) {
            case 5:
                activity = (Activity) owner;
                requestCode = 785;
                break;
            case 6:
                activity = ((PopupMenuItemListener) owner).parent.activity;
                requestCode = 785;
                break;
            default:
                activity = ((TextItemAdapter) owner).primaryListener.activity;
                requestCode = 69;
                break;
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        activity.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), requestCode);
    }
}
