/*
 * Click listener that appends an empty MessageItem, built with 2, to its owner's activity adapter.
 * The boolean argument is true in mode 0 and false in every other mode.
 */
package app.chat.listeners;

import android.view.View;

import app.chat.message.MessageItem;

public final class SendClickListener implements View.OnClickListener{
    public final InstagramClickListener owner;
    public final int mode;
    public SendClickListener(InstagramClickListener owner,int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                // The current size is used as the position, which places the item after the last
                // row.
                owner.activity.messageAdapter.addItem(new MessageItem("" , 2 , true) , owner.activity.messages.size());
                break;
            default:
                owner.activity.messageAdapter.addItem(new MessageItem("" , 2 , false) , owner.activity.messages.size());
                break;
        }
    }
}
