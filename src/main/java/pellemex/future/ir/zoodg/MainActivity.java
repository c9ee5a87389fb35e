/*
 * Shows a vertical list of status entries chosen by the menu_type extra, and starts an AdState
 * helper with an AutoChatCallback listener when the screen is created.
 */
package pellemex.future.ir.zoodg;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdState;
import app.chat.ChatListAdapter;
import app.chat.callbacks.ChatCallbacks;
import app.chat.message.StatusLabel;
import app.listeners.AutoChatCallback;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    public AdState navigationHelper;
    public static final int INITIAL_MENU = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // getExtras returns null for an intent without extras, so this screen must be started with
        // a bundle; a bundle without menu_type falls back to 0.
        int menu_type = bundle.getInt("menu_type",INITIAL_MENU);

        navigationHelper = new AdState(this);
        // The listener is set before start, so it is already in place for anything start triggers.
        navigationHelper.listener = new AutoChatCallback(this,0);
        navigationHelper.start();
        ArrayList<StatusLabel> list = new ArrayList<>();
        // Only menu_type 1 fills the list; 0 or any other value leaves it empty, and the adapter
        // then has no rows.
        if (menu_type == 1) {
            list.add(new StatusLabel(getString(R.string.w_videocall), 11, R.drawable.whatsapp));
            list.add(new StatusLabel("لایو اینستاگرام", 12, R.drawable.instagram));
        }

        RecyclerView recyclerView = findViewById(R.id.contactList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ChatListAdapter chatListAdapter = new ChatListAdapter(this, list, new ChatCallbacks(13,this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(chatListAdapter);

    }
}
