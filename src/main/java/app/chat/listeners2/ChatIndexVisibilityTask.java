/*
 * Shows or hides one of three views in the chat index binding, chosen by type, so each instance
 * can be posted as a Runnable to flip a single view. Types 0 to 2 make viewFirst, viewSecond and
 * viewThird visible. Types 3 and 4 hide viewFirst and viewSecond, and any other type hides
 * viewThird.
 */
package app.chat.listeners2;

import app.binding.ChatIndexBinding;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;

public final class ChatIndexVisibilityTask implements Runnable
{
    public final int type;
    public final RubikaChatIndexActivity activity;

    public ChatIndexVisibilityTask(RubikaChatIndexActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0: {
                final int defaultTab = RubikaChatIndexActivity.defaultTab;
                // activity.binding must already be set when this runs; otherwise the next line
                // throws NullPointerException.
                final ChatIndexBinding binding = activity.binding;
                // Visibility 0 is View.VISIBLE.
                binding.viewFirst.setVisibility(0);
                return;
            }
            case 1: {
                final int defaultTab = RubikaChatIndexActivity.defaultTab;
                final ChatIndexBinding binding = activity.binding;
                binding.viewSecond.setVisibility(0);
                return;
            }
            case 2: {
                final int defaultTab = RubikaChatIndexActivity.defaultTab;
                final ChatIndexBinding binding = activity.binding;
                binding.viewThird.setVisibility(0);
                return;
            }
            case 3: {
                final int defaultTab = RubikaChatIndexActivity.defaultTab;
                final ChatIndexBinding binding = activity.binding;
                // Visibility 8 is View.GONE, so the view also gives up its layout space, unlike
                // INVISIBLE.
                binding.viewFirst.setVisibility(8);
                return;
            }
            case 4: {
                final int defaultTab = RubikaChatIndexActivity.defaultTab;
                final ChatIndexBinding binding = activity.binding;
                binding.viewSecond.setVisibility(8);
                return;
            }
            default: {
                final int defaultTab = RubikaChatIndexActivity.defaultTab;
                final ChatIndexBinding binding = activity.binding;
                binding.viewThird.setVisibility(8);
                return;
            }
        }
    }
}
