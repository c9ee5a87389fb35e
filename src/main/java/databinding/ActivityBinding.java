package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiEditText;

import pellemex.future.ir.zoodg.R;

/**
 * Views of activity_rubika_pv, the layout of the Rubika private and group chats. Some views are
 * reached under several names: the status line (titleText, which the status dialog writes, and
 * subtitleText, draftInput, scrollDownButton), the send button (sendButton, replyIcon), the overflow
 * icon (backButton, statusImage) and the list (messageList, recyclerView, backgroundView, contentView).
 * soundButton is the reply bar's close view and callButton the emoji view, against their names: the
 * screens' code uses the fields so (soundButton cancels the reply, callButton sends as the contact).
 */
public final class ActivityBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView avatarImage;
    public final ImageView backButton;
    public final ImageView statusImage;
    public final LinearLayout menuButton;
    public final TextView nameView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView draftInput;
    public final TextView scrollDownButton;
    public final RecyclerView messageList;
    public final RecyclerView recyclerView;
    public final RecyclerView backgroundView;
    public final RecyclerView contentView;
    public final RelativeLayout replyLayout;
    public final TextView statusText;
    public final TextView replyText;
    public final ImageView soundButton;
    public final LinearLayout inputLayout;
    public final ImageView callButton;
    public final EmojiEditText messageInput;
    public final ImageView attachButton;
    public final ImageView voiceButton;
    public final ImageView sendButton;
    public final ImageView replyIcon;

    private ActivityBinding(View view) {
        root = (RelativeLayout) view;
        avatarImage = find(view, R.id.rubika_pv_avatar);
        backButton = statusImage = find(view, R.id.rubika_pv_more);
        menuButton = find(view, R.id.rubika_pv_title_panel);
        nameView = find(view, R.id.rubika_pv_name);
        titleText = subtitleText = draftInput = scrollDownButton = find(view, R.id.rubika_pv_status_line);
        messageList = recyclerView = backgroundView = contentView = find(view, R.id.rubika_pv_messages);
        replyLayout = find(view, R.id.rubika_pv_reply_bar);
        statusText = find(view, R.id.rubika_pv_reply_title);
        replyText = find(view, R.id.rubika_pv_reply_text);
        soundButton = find(view, R.id.rubika_pv_reply_close);
        inputLayout = find(view, R.id.rubika_pv_input_box);
        callButton = find(view, R.id.rubika_pv_emoji);
        messageInput = find(view, R.id.rubika_pv_input);
        attachButton = find(view, R.id.rubika_pv_attach);
        voiceButton = find(view, R.id.rubika_pv_voice);
        sendButton = replyIcon = find(view, R.id.rubika_pv_send);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityBinding(inflater.inflate(2131558436, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }

    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
