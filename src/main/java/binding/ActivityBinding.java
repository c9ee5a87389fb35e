/*
 * Inflates one chat layout and resolves each of its child views by id once, so screens reach them
 * as final fields instead of calling findViewById. The only way in is inflate, which hands the
 * unattached root to the private constructor. The constructor looks up every view through find,
 * which throws as soon as one id is missing from the layout. The second group of fields adds no
 * views: each is another name for a view already looked up, so a change through either name acts
 * on the same object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiEditText;

/**
 * Views of activity_whatsapp_pv_ver2, the layout of the WhatsApp private and group chats.
 */
public final class ActivityBinding {
    public final RelativeLayout root;
    public final FrameLayout container;
    public final RecyclerView messageList;
    // toolbar: back arrow, avatar, name, status line, video and call icons, overflow anchor
    public final ImageView statusImage;
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView statusText;
    public final ImageView videoButton;
    public final ImageView documentButton;
    public final ImageView menuButton;
    // reply bar above the input: quoted sender, quoted text, close
    public final LinearLayout replyLayout;
    public final TextView titleView;
    public final TextView replyText;
    public final ImageView micButton;
    // input box: emoji, text, attach, camera; then the mic / send button
    public final LinearLayout messageBox;
    public final ImageView emojiButton;
    public final EmojiEditText messageInput;
    public final ImageView backButton;
    public final ImageView cameraButton;
    public final ImageView voiceButton;
    public final ImageView sendButton;
    // the same views under the names the group screen and its listeners use
    public final RelativeLayout rootLayout;
    public final RelativeLayout rootView;
    public final TextView messageText;
    public final ImageView menuAnchor;
    public final LinearLayout progressView;
    public final TextView subtitleView;
    public final LinearLayout backgroundView;

    private ActivityBinding(View view) {
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout; every
        // later lookup searches below this root.
        root = (RelativeLayout) view;
        container = find(view, 2131362316);
        messageList = find(view, 2131362305);
        statusImage = find(view, 2131361941);
        imageView = find(view, 2131362247);
        nameView = find(view, 2131362751);
        statusText = find(view, 2131362622);
        videoButton = find(view, 2131362731);
        documentButton = find(view, 2131361972);
        menuButton = find(view, 2131362682);
        replyLayout = find(view, 2131362757);
        titleView = find(view, 2131362758);
        replyText = find(view, 2131362759);
        micButton = find(view, 2131362756);
        messageBox = find(view, 2131362752);
        emojiButton = find(view, 2131362094);
        messageInput = find(view, 2131361989);
        backButton = find(view, 2131361933);
        cameraButton = find(view, 2131361973);
        voiceButton = find(view, 2131362744);
        sendButton = find(view, 2131362571);
        // These fields are blank finals that copy references, so each must come after the lookup
        // of the view it names again.
        rootLayout = root;
        rootView = root;
        messageText = nameView;
        menuAnchor = menuButton;
        progressView = replyLayout;
        subtitleView = replyText;
        backgroundView = messageBox;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the caller must pass root to
        // setContentView or add it to a container itself.
        return new ActivityBinding(inflater.inflate(2131558443, null, false));
    }

    /**
     * T is inferred from the field being assigned, so a field whose type differs from the view in
     * the layout throws ClassCastException at that assignment, not inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName puts the id's resource name in the message, so the failure points to
            // the view that is missing from the layout.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
