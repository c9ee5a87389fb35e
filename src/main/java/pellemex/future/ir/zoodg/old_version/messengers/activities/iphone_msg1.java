/*
 * Sets up a phone-style chat mock. onCreate installs the iOS emoji set, wires views to click
 * listeners told apart by integer codes, and shows a help dialog. A single messages list is shared
 * by a SimpleTextAdapter, an ItemEventListener and two SendMessageClickListener instances, so all
 * of them read and change the same entries. The time label starts at the current hour and minute
 * and, like the name label, opens an input prompt when tapped.
 */
package pellemex.future.ir.zoodg.old_version.messengers.activities;

import app.view.ViewInflater;

import app.chat.listeners.InputPromptClickListener;
import app.chat.listeners.SendMessageClickListener;
import app.chat.listeners.ToolbarClickListener;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.SimpleTextAdapter;

import com.vanniktech.emoji.EmojiEditText;


import com.vanniktech.emoji.EmojiManager;

import app.util.AppUtils;

import com.vanniktech.emoji.ios.IosEmojiProvider;

import app.ui.ViewTextWatcher;

import java.util.ArrayList;
import java.util.Locale;

import app.chat.listeners2.RenameDialogClickListener;

import app.events.ItemEventListener;

import androidx.core.app.ActivityCompat;
import app.dispatch.AlertDialogBuilder;

public class iphone_msg1 extends AppCompatActivity {

    public static final int NO_REQUEST = 0;
    public RecyclerView messageList;
    public EmojiEditText messageInput;
    public TextView sendButton;
    public ImageView attachButton;
    public ImageView cameraButton;
    public ImageView avatarImage;

    /**
     * Zero-pads both fields with English digits, so hour 9 and minute 5 give "09:05" and the
     * digits stay ASCII whatever the default locale is.
     */
    public final String getCurrentTime() {
        Locale locale = Locale.ENGLISH;
        // 11 = hour of day, 12 = minute
        return String.format(locale, "%02d", ViewInflater.getTimeField(11)) + ":" + String.format(locale, "%02d", ViewInflater.getTimeField(12));
    }

    /**
     * hint fills the empty field and title heads the dialog. The confirm button hands view and
     * input to RenameDialogClickListener with code 5.
     */
    public final void showInputDialog(String hint, String title, TextView view) {
        AlertDialogBuilder builder = new AlertDialogBuilder(iphone_msg1.this);
        EditText input = new EditText(iphone_msg1.this);
        builder.setView(input);
        input.setHintTextColor(Color.parseColor("#97FFFFFF"));
        input.setHint(hint);
        builder.setTitle(title);
        builder.setPositiveButton("تایید", new RenameDialogClickListener(view, input, 5));
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the layout inflates an EmojiEditText that needs
        // an installed emoji provider.
        EmojiManager.install(new IosEmojiProvider());
        setContentView(2131558432);
        messageList = (RecyclerView) findViewById(2131362651);
        messageInput = (EmojiEditText) findViewById(2131362665);
        sendButton = (TextView) findViewById(2131362751);
        attachButton = (ImageView) findViewById(2131362571);
        cameraButton = (ImageView) findViewById(2131361933);
        avatarImage = (ImageView) findViewById(2131362094);
        TextView iphoneMessage1Time = findViewById(2131362688);
        // Set once here, from the moment the screen opened.
        iphoneMessage1Time.setText(getCurrentTime());
        TextView nameText = findViewById(2131361966);

        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle("راهنما");
        // dialog message
        builder.params.message = "\u0651برای ارسال پیام از طرف مقابل روی ایکون دوربین کلیک کنید برای حذف پیام روی خود پیام کلیک کنید ";
        builder.show();

        // Both labels open an input prompt; codes 0 and 1 tell the listener which label it serves.
        nameText.setOnClickListener(new InputPromptClickListener(this, nameText, NO_REQUEST));
        iphoneMessage1Time.setOnClickListener(new InputPromptClickListener(this, iphoneMessage1Time, 1));
        findViewById(2131362682).setOnClickListener(new ToolbarClickListener(this, NO_REQUEST));
        sendButton.setOnClickListener(new ToolbarClickListener(this, 1));
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        messageInput.addTextChangedListener(new ViewTextWatcher(this, 10));
        // Local rather than a field, so only the adapter and the listeners built below hold it.
        ArrayList messages = new ArrayList<>();
        SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.textSize = AppUtils.getScreenWidth(this);
        adapter.items = messages;
        // Item events get the adapter and the same list, so changes made there reach what the list
        // shows.
        adapter.listener = new ItemEventListener(this, adapter, messages, 6);
        // Two send controls share the list and adapter and are told apart by codes 0 and 1.
        findViewById(2131362493).setOnClickListener(new SendMessageClickListener(NO_REQUEST, messages, this, adapter));
        avatarImage.setOnClickListener(new SendMessageClickListener(1, messages, this, adapter));
        messageList.setAdapter(adapter);
        // Default top-down vertical layout with no stacking from the end.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        messageList.setLayoutManager(llm);
    }
}
