package app.chat.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.ContactDetail;
import app.chat3.ChatViewModel;
import app.chat3.MessageViewModel;
import app.chat4.ChatAdapter;

/**
 * One page of a chat index: the list of ChatViewModel.chats. tabIndex 0 is the Rubika index, 1
 * the WhatsApp one. The edit dialogs it opens as children read the chat set here as currentChat.
 */
public final class ChatTabHost extends Fragment {
    public int tabIndex;
    public RecyclerView recyclerView;
    private ChatViewModel chatViewModel;

    public ChatTabHost() {
        super(2131558510);
    }

    public static ChatTabHost newInstance(int tabIndex) {
        ChatTabHost page = new ChatTabHost();
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", tabIndex);
        page.setArguments(bundle);
        return page;
    }

    // The Rubika page shares the activity's view model with its edit dialog (GroupEditDialog); the
    // WhatsApp page keeps its own, which its edit dialog (AddContactDialogFragment) reads as parent.
    public final ChatViewModel chatViewModel() {
        if (chatViewModel == null) {
            ViewModelStoreOwner owner = requireArguments().getInt("tabIndex") == 0 ? requireActivity() : this;
            chatViewModel = new ViewModelProvider(owner).get(ChatViewModel.class);
        }
        return chatViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabIndex = requireArguments().getInt("tabIndex");
        recyclerView = view.findViewById(2131362305);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MessageViewModel messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        if (tabIndex == 0) {
            ChatAdapter adapter = new ChatAdapter(this, messageViewModel);
            recyclerView.setAdapter(adapter);
            // The sponsored row goes back to the top of every new list while the settings show it.
            chatViewModel().chats.observe(getViewLifecycleOwner(), chats -> {
                adapter.items = withLastItem((List) chats);
                adapter.notifyDataSetChanged();
                new RefreshAdapterAction(this, 0).refreshAdapter();
            });
        } else {
            app.chat5.ChatAdapter adapter = new app.chat5.ChatAdapter(this, messageViewModel);
            recyclerView.setAdapter(adapter);
            chatViewModel().chats.observe(getViewLifecycleOwner(), chats -> {
                adapter.items = withLastItem((List) chats);
                adapter.notifyDataSetChanged();
            });
        }
    }

    // The adapters show their closing row for an entry named "lastItem".
    private static ArrayList<ChatsIndexModel> withLastItem(List<ChatsIndexModel> chats) {
        ArrayList<ChatsIndexModel> items = new ArrayList<>(chats);
        items.add(new ChatsIndexModel(0, new ContactDetail("lastItem", 0L, 6), new ChatStatus(0, 255, null, null, null, false)));
        return items;
    }
}
