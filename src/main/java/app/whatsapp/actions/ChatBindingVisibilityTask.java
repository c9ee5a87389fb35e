/*
 * Runnable that shows or hides one of two labels on the chat index activity's binding, chosen by
 * mode: 0 shows emptyText, 1 shows loadingText, 2 hides emptyText, and any other value hides
 * loadingText. The binding is read from the activity when run executes, not when the task is
 * built. A task can therefore be created before the binding exists, as long as it runs afterwards.
 * A null binding at run time makes the branch throw instead of touching a view.
 */
package app.whatsapp.actions;

import android.view.View;
import android.widget.TextView;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappChatIndexActivity;

import binding.ChatBinding;

import app.checks.ChecksKt;

public final class ChatBindingVisibilityTask implements Runnable {
    public final WhatsappChatIndexActivity activity;
    public final int mode;

    public ChatBindingVisibilityTask(WhatsappChatIndexActivity whatsappChatIndexActivity, int i) {
        this.mode = i;
        this.activity = whatsappChatIndexActivity;
    }

    @Override
    public final void run() {
        // Each branch changes view visibility, so the task has to run on the UI thread, as Android
        // requires for view updates.
        switch (this.mode) {
            case 0:
                int i = WhatsappChatIndexActivity.DEFAULT_VALUE;
                ChecksKt.checkNotNullParameter("this$0", this.activity);
                ChatBinding chatBinding = this.activity.binding;
                if (chatBinding != null) {
                    ((TextView) chatBinding.emptyText).setVisibility(View.VISIBLE);
                    return;
                } else {
                    // The helper is given the property name "binding" so that the thrown error
                    // names the field that was not set.
                    ChecksKt.throwUninitializedPropertyAccessException("binding");
                    // Ending the branch with a throw keeps control from falling through into the
                    // next case if the helper returns normally. Throwing null raises a
                    // NullPointerException.
                    throw null;
                }
            case 1:
                int i2 = WhatsappChatIndexActivity.DEFAULT_VALUE;
                ChecksKt.checkNotNullParameter("this$0", this.activity);
                ChatBinding chatBinding2 = this.activity.binding;
                if (chatBinding2 != null) {
                    ((TextView) chatBinding2.loadingText).setVisibility(View.VISIBLE);
                    return;
                } else {
                    ChecksKt.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                int i3 = WhatsappChatIndexActivity.DEFAULT_VALUE;
                ChecksKt.checkNotNullParameter("this$0", this.activity);
                ChatBinding chatBinding3 = this.activity.binding;
                if (chatBinding3 != null) {
                    ((TextView) chatBinding3.emptyText).setVisibility(View.GONE);
                    return;
                } else {
                    ChecksKt.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int i4 = WhatsappChatIndexActivity.DEFAULT_VALUE;
                ChecksKt.checkNotNullParameter("this$0", this.activity);
                ChatBinding chatBinding4 = this.activity.binding;
                if (chatBinding4 != null) {
                    ((TextView) chatBinding4.loadingText).setVisibility(View.GONE);
                    return;
                } else {
                    ChecksKt.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
