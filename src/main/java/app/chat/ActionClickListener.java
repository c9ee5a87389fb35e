/*
 * Routes clicks from many adapters, activities and dialogs through one View.OnClickListener. The
 * constructor stores a target, an action id and an argument, and onClick switches on the id, casts
 * both objects to the types that action expects and runs it. The actions fall into a few groups:
 * forwarding an adapter position to a callback, toggling a header from a floating button's tag,
 * starting an image pick with crop options, loading a chat in a lifecycle coroutine, adding a
 * picked contact, and building edit or send dialogs whose buttons get further listeners. The three
 * final fields are the only state kept between clicks, so one instance runs the same action every
 * time it is clicked.
 */
package app.chat;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormBindingBase;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yalantis.ucrop.UCrop;

import app.chat2.ChatsIndexModel;
import app.chat2.ChatStatus;
import app.chat2.ContactDetail;
import app.chat2.ContactModel;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import app.chat.listeners2.GroupActivityCallbacks;
import app.chat.listeners2.BackgroundListener;

import app.chat4.ChatAdapter;
import app.chat4.ChatsAdapter;
import app.callbacks.MultiActionClickListener;

import app.chat5.ContactsListAdapter;

import app.chat.ui.ChatTabHost;
import app.chat.ui.ChatTabLoader;

import pellemex.future.ir.zoodg.new_version.app_intro.fragments.AppLauncherMenuFragment;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappChatIndexActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;

import app.checks.ChecksKt;

import app.dialog.ActivityHolder;
import app.dialog.AddContactDialogFragment;
import app.dialog.ContactCallbackAdapter;
import app.dialog.ContactEditCallback;
import app.dialog.ContactGroupFragment;
import app.dialog.FragmentHolder;
import app.dialog.GroupEditDialog;
import app.dialog.ItemCallback;
import app.dialog.SaveActivityItemContinuation;
import app.dialog.SaveFragmentItemContinuation;

import app.chat.listeners.EmojiEditClickListener;
import app.chat.listeners.ImageSaveClickListener;
import app.chat.listeners.MenuClickListener;
import app.chat.listeners.MessageTextWatcher;
import app.chat.listeners.RadioCheckedListener;
import app.chat.listeners.TextColorClickListener;
import app.chat.listeners.VisibilityToggleListener;

import app.chat.model.MessageAdapter;
import app.chat.model.TitleHolder;
import app.chat.model.SimpleTextAdapter;
import app.chat.model.TextRowHolder;

import app.chat.message.MessageItem;
import app.chat.message.StyledText;

import app.chat.adapter.TextMessageHolder;

import app.chat3.ChatViewModel;


import app.listeners.ImagePicker;
import app.listeners.RandomColorPicker;

import app.whatsapp.actions.GroupCallbackHandler;
import app.whatsapp.actions.PvBackgroundListener;

import app.recycler.BaseViewHolder;
import app.callbacks.ItemCallbacks;

import app.colors.ColorPickerAdapter;
import app.colors.ColorViewHolder;

import app.navigation.AppLauncherNavigator;

import app.launcher.ChatItem;

import app.events.ItemEventListener;

/**
 * Shared click listener; {@code id} selects which action runs on {@code target} and {@code argument}.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Second object for the action, and its type depends on id: for example UCrop.Options for ids
     * 3, 4, 10 and 11, or a Dialog for id 16.
     */
    public final Object argument;
    /**
     * Selects the branch in onClick. Ids 0 to 18 each have a case, and any other value falls to
     * the colour-picker default branch.
     */
    public final int id;
    /**
     * First object for the action, usually the adapter or activity that owns the click. It is cast
     * only inside onClick, so a type that does not match id fails with ClassCastException at click
     * time rather than at construction.
     */
    public final Object target;

    /**
     * Stores the three values unchecked, which leaves the caller responsible for pairing the
     * target and argument types with id.
     */
    public ActionClickListener(Object target, int id, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The clicked view is not read; every branch works only from target, id and argument.
     */
    @Override
    public final void onClick(View viewArg) {
        // The default branch comes first in the source but still matches only ids that have no
        // case of their own, because a switch selects by label, not by order.
        switch (id) {
            default -> {
                // Colour pick: target is the ColorPickerAdapter and argument is the tapped
                // ColorViewHolder.
                ColorPickerAdapter this_ = (ColorPickerAdapter) target;
                ColorViewHolder holder = (ColorViewHolder) argument;
                ChecksKt.checkParam("this$0", this_);
                ChecksKt.checkParam("$holder", holder);
                // The colour is looked up by the holder's absolute position, so that position must
                // be a valid index into RandomColorPicker.array.
                Object color = RandomColorPicker.array[holder.getAbsolutePosition()];
                ChecksKt.checkNotNullValue("array[holder.absoluteAdapterPosition]", color);
                // The array entry is an Object, so it is cast to Number and narrowed to an int
                // colour before it reaches the adapter's callback.
                int colorValue = ((Number) color).intValue();
                this_.callback.onColorSelected(colorValue);
            }
            case 0 -> {
                // The adapter's callback is an app.common.ActivityHolder, and its callbacks field
                // holds the AppLauncherMenuFragment used for navigation.
                ChatListAdapter chatListAdapter = (ChatListAdapter) target;
                ChatItem chatItem = (ChatItem) argument;
                app.common.ActivityHolder buttonListener = (app.common.ActivityHolder) chatListAdapter.callback;
                String title = chatItem.title;

                AppLauncherMenuFragment this_ = (AppLauncherMenuFragment) buttonListener.callbacks;
                int defaultIndex = AppLauncherMenuFragment.$stable;
                ChecksKt.checkParam("this$0", this_);
                // Navigation goes to one fixed destination id, whichever chat item was tapped.
                AppLauncherNavigator.of(this_).navigate(2131361854);
            }
            case 1 -> {
                // Forwards the tapped row to the adapter's cache, which must be an ItemCallbacks,
                // using the holder's absolute adapter position.
                app.chat.adapter.ChatAdapter messageListAdapter = (app.chat.adapter.ChatAdapter) target;
                TextMessageHolder holder = (TextMessageHolder) argument;
                ItemCallbacks itemClickCallback = (ItemCallbacks) messageListAdapter.cache;
                int position = holder.getAbsolutePosition();
                itemClickCallback.onItemClick(position);
            }
            case 2 -> {
                // Header toggle that keeps its state in the button's tag between clicks. A tag of
                // "true" hides the header and stores "false". A null tag, or any other value,
                // shows the header and stores "true".
                FloatingActionButton fab = (FloatingActionButton) target;
                RubikaChatIndexActivity this_ = (RubikaChatIndexActivity) argument;
                int defaultTab = RubikaChatIndexActivity.defaultTab;
                ChecksKt.checkParam("$fab", fab);
                ChecksKt.checkParam("this$0", this_);
                // A button that has never been clicked has no tag, so the first click shows the
                // header. Trace: null shows, then "true" hides, then "false" shows again.
                if (fab.getTag() == null) {
                    fab.setTag("true");
                    this_.setHeaderVisible(true);
                } else if (ChecksKt.areEqual(fab.getTag(), "true")) {
                    this_.setHeaderVisible(false);
                    fab.setTag("false");
                } else {
                    this_.setHeaderVisible(true);
                    fab.setTag("true");
                }
            }
            case 3 -> {
                // Starts an image pick for the group screen. The ImagePicker gets the activity, a
                // GroupActivityCallbacks built on the same activity with the value 1, and the crop
                // options from argument.
                RubikaGroupActivity this_ = (RubikaGroupActivity) target;
                UCrop.Options options = (UCrop.Options) argument;
                int noItem = RubikaGroupActivity.NO_ITEM;
                ImagePicker imagePicker = new ImagePicker(this_,
                        new GroupActivityCallbacks(this_, 1), options);
            }
            case 4 -> {
                // Same as id 3 for the RubikaPv screen, with a BackgroundListener on the activity
                // as the callback.
                RubikaPv this_ = (RubikaPv) target;
                UCrop.Options options = (UCrop.Options) argument;
                String appName = RubikaPv.appName;
                ImagePicker imagePicker = new ImagePicker(this_,
                        new BackgroundListener(this_, 0), options);
            }
            case 5 -> {
                ChatAdapter this_;
                {
                    // Chat open: the adapter's repository is the ChatTabHost that supplies both
                    // the RecyclerView and the lifecycle scope for the load.
                    this_ = (ChatAdapter) target;
                    ChatsIndexModel item = (ChatsIndexModel) argument;
                    ChecksKt.checkParam("this$0", this_);
                    ChecksKt.checkParam("$item", item);
                    int itemId = item.id;
                    ChatTabHost chatTabState = this_.repository;
                    ChatTabHost chatTabHost = chatTabState;

                    RecyclerView rv = chatTabState.recyclerView;
                    // The loader receives the item id and the host's list. It reads the chat in the
                    // host's lifecycle scope off the main thread, then binds it on the main thread.
                    ChatTabLoader tabFragment = new ChatTabLoader(itemId, rv, chatTabHost);
                    ChecksKt.launch(LifecycleOwnerKt.getLifecycleScope(chatTabHost),
                            Dispatchers.getIO(), tabFragment, 2);
                }
            }
            case 6 -> {
                // The picked contact is passed on only when the listener's position is non-zero.
                // At position 0 the click has no effect.
                ChatsAdapter chatsAdapter = (ChatsAdapter) target;
                ContactModel item = (ContactModel) argument;
                ChecksKt.checkParam("this$0", chatsAdapter);
                ChecksKt.checkParam("$contactModel", item);
                ContactCallbackAdapter contactCallbackAdapter = (ContactCallbackAdapter) chatsAdapter.listener;

                switch (contactCallbackAdapter.position) {
                    case 0:
                        break;
                    default: {
                        ContactGroupFragment fragment = (ContactGroupFragment) contactCallbackAdapter.fragment;
                        ((ItemCallback) fragment.listener).addItem(item);
                        fragment.dismiss();
                        break;
                    }
                }
            }
            case 7 -> {
                ChatListAdapter chatListAdapter = (ChatListAdapter) target;
                ContactModel contactModel = (ContactModel) argument;
                ChecksKt.checkParam("this$0", chatListAdapter);
                ChecksKt.checkParam("$contactModel", contactModel);

                // The adapter's callback is an ActivityHolder. Calling getClass() on it makes a
                // null holder throw NullPointerException here, before its fragment field is read.
                ActivityHolder holder = (ActivityHolder) chatListAdapter.callback;
                holder.getClass();

                GroupEditDialog this_ = holder.fragment;

                // Group mode saves the contact through SaveActivityItemContinuation in a
                // main-dispatcher coroutine. Otherwise a new chat entry is built from the contact
                // and inserted directly through the view model.
                if (this_.isAddToGroup) {
                    ChecksKt.launch(LifecycleOwnerKt.getLifecycleScope(this_), Dispatchers.getMain(),
                            new SaveActivityItemContinuation(this_, contactModel, null), 2);
                } else {
                    // The new chat takes the contact's name and id. Its status carries the checked
                    // state of the dialog's enabledCheck box, so binding has to be present for
                    // that read.
                    ContactDetail get = new ContactDetail(
                            contactModel.contact.name, contactModel.contact.id, 4);
                    FormBindingBase binding = this_.binding;
                    ChecksKt.checkNotNull(binding);

                    ChatStatus chatStatus = new ChatStatus(0, 240, "", null, null,
                            binding.enabledCheck.isChecked());

                    ChatsIndexModel chatsIndexModel = new ChatsIndexModel(0, get, chatStatus);
                    ChatViewModel viewModel = this_.getViewModel();
                    viewModel.insertChat(chatsIndexModel);
                }
                // The dialog is dismissed in both branches.
                this_.dismiss();
            }
            case 8 -> {
                // Same forwarding as id 1, for holders typed as BaseViewHolder.
                app.chat.adapter.ChatAdapter messageListAdapter = (app.chat.adapter.ChatAdapter) target;
                BaseViewHolder holder = (BaseViewHolder) argument;
                ItemCallbacks itemSelectCallback = (ItemCallbacks) messageListAdapter.cache;
                int position = holder.getAbsolutePosition();
                itemSelectCallback.onItemClick(position);
            }
            case 9 -> {
                // Same tag-driven toggle as id 2, but it calls animateHeader on the chat index
                // activity instead of setHeaderVisible.
                FloatingActionButton fab = (FloatingActionButton) target;
                WhatsappChatIndexActivity this_ = (WhatsappChatIndexActivity) argument;
                int defaultValue = WhatsappChatIndexActivity.DEFAULT_VALUE;
                ChecksKt.checkParam("$fab", fab);
                ChecksKt.checkParam("this$0", this_);
                if (fab.getTag() == null) {
                    fab.setTag("true");
                    this_.animateHeader(true);
                } else if (ChecksKt.areEqual(fab.getTag(), "true")) {
                    this_.animateHeader(false);
                    fab.setTag("false");
                } else {
                    this_.animateHeader(true);
                    fab.setTag("true");
                }
            }
            case 10 -> {
                // Group-screen image pick like id 3, with a GroupCallbackHandler on this activity
                // as the callback.
                WhatsappGroupActivity this_ = (WhatsappGroupActivity) target;
                UCrop.Options options = (UCrop.Options) argument;
                int noItem = WhatsappGroupActivity.NO_ITEM;

                ImagePicker imagePicker = new ImagePicker(this_,
                        new GroupCallbackHandler(this_, 2), options);
            }
            case 11 -> {
                // Image pick like id 4, with a PvBackgroundListener on WhatsappPvVer2 as the
                // callback.
                WhatsappPvVer2 this_ = (WhatsappPvVer2) target;
                UCrop.Options options = (UCrop.Options) argument;
                String title = WhatsappPvVer2.title;

                ImagePicker imagePicker = new ImagePicker(this_,
                        new PvBackgroundListener(this_, 1), options);
            }
            case 12 -> {
                app.chat5.ChatAdapter this_;
                {
                    // Same chat load as id 5, but the ChatTabHost comes from this adapter's
                    // listener field instead of a repository field. The loader gets the item id,
                    // the host's RecyclerView and the host itself, and runs in the host's
                    // lifecycle scope on the IO dispatcher.
                    this_ = (app.chat5.ChatAdapter) target;
                    ChatsIndexModel item = (ChatsIndexModel) argument;
                    ChecksKt.checkParam("this$0", this_);
                    ChecksKt.checkParam("$item", item);
                    int itemId = item.id;

                    ChatTabHost contactsState = this_.listener;
                    ChatTabHost chatOwner = contactsState;

                    ChatViewModel viewModel = contactsState.chatViewModel();
                    RecyclerView rv = contactsState.recyclerView;
                    ChatTabLoader block = new ChatTabLoader(
                            itemId, rv, chatOwner);
                    ChecksKt.launch(LifecycleOwnerKt.getLifecycleScope(chatOwner),
                            Dispatchers.getIO(), block, 2);
                }
            }
            case 13 -> {
                // Mirrors id 6 for ContactsListAdapter. Position 0 does nothing; any other
                // position passes the contact to a ContactEditCallback and dismisses the fragment.
                ContactsListAdapter contactsAdapter = (ContactsListAdapter) target;
                ContactModel item = (ContactModel) argument;
                ChecksKt.checkParam("this$0", contactsAdapter);
                ChecksKt.checkParam("$contactModel", item);
                ContactCallbackAdapter contactCallbackAdapter = (ContactCallbackAdapter) contactsAdapter.callbacks;

                switch (contactCallbackAdapter.position) {
                    case 0:
                        break;
                    default: {
                        ContactGroupFragment fragment = (ContactGroupFragment) contactCallbackAdapter.fragment;
                        ((ContactEditCallback) fragment.listener).addContact(item);
                        fragment.dismiss();
                        break;
                    }
                }
            }
            case 14 -> {
                ChatListAdapter chatListAdapter = (ChatListAdapter) target;
                ContactModel contactModel = (ContactModel) argument;
                ChecksKt.checkParam("this$0", chatListAdapter);
                ChecksKt.checkParam("$contactModel", contactModel);

                // Same flow as id 7 for AddContactDialogFragment, reached through a
                // FragmentHolder, with SaveFragmentItemContinuation as the save step.
                FragmentHolder holder = (FragmentHolder) chatListAdapter.callback;
                holder.getClass();

                AddContactDialogFragment this_ = holder.fragment;

                if (this_.isAddToGroup) {
                    ChecksKt.launch(LifecycleOwnerKt.getLifecycleScope(this_),
                            Dispatchers.getMain(),
                            new SaveFragmentItemContinuation(this_, contactModel, null), 2);
                } else {
                    ContactDetail get = new ContactDetail(
                            contactModel.contact.name, contactModel.contact.id, 4);
                    FormBindingBase binding = this_.binding;
                    ChecksKt.checkNotNull(binding);

                    ChatStatus chatStatus = new ChatStatus(0, 240, "", null, null,
                            binding.enabledCheck.isChecked());

                    ChatsIndexModel chatsIndexModel = new ChatsIndexModel(0, get, chatStatus);

                    // Here the view model is read directly from a field and checked for null
                    // before insertChat, whereas id 7 obtains it through getViewModel().
                    ChatViewModel viewModel = this_.viewModel;
                    ChecksKt.checkNotNull(viewModel);
                    viewModel.insertChat(chatsIndexModel);
                }
                this_.dismiss();
            }
            case 15 -> {
                // Builds the edit dialog for TelegramGroupGn. Argument is the MessageAdapter that
                // is handed to the save button.
                TelegramGroupGn this_ = (TelegramGroupGn) target;
                MessageAdapter messageAdapter = (MessageAdapter) argument;
                int defaultValue = TelegramGroupGn.DEFAULT_VALUE;

                this_.getClass();

                Dialog dialog = new Dialog(this_);
                // Cancelable is off, so the back key and taps outside the dialog do not close it.
                dialog.setContentView(2131558458);

                dialog.setCancelable(false);
                dialog.show();

                // The dialog's avatar view is kept on the activity in proAvatarView, so other
                // activity code can reach it while the dialog is open.
                this_.proAvatarView = (ImageView) dialog.findViewById(2131362486);

                View closeEdit = dialog.findViewById(2131361994);
                closeEdit.setOnClickListener(new MenuClickListener(this_, 5));

                EditText editText = (EditText) dialog.findViewById(2131362485);

                View btn = dialog.findViewById(2131362540);

                // Save receives the text field, the adapter and the dialog it belongs to.
                ImageSaveClickListener clickListener = new ImageSaveClickListener(this_, editText,
                        messageAdapter, dialog);
                btn.setOnClickListener(clickListener);

                View view = dialog.findViewById(2131362005);

                // Six buttons share the TextColorClickListener type on the same EditText and are
                // told apart only by the index 0 to 5.
                TextColorClickListener textColorClick = new TextColorClickListener(editText, 0);
                view.setOnClickListener(textColorClick);

                View redView = dialog.findViewById(2131362006);
                TextColorClickListener textColorClick2 = new TextColorClickListener(editText, 1);
                redView.setOnClickListener(textColorClick2);

                View mavi = dialog.findViewById(2131362007);
                TextColorClickListener textColorClick3 = new TextColorClickListener(editText, 2);
                mavi.setOnClickListener(textColorClick3);

                View sabz = dialog.findViewById(2131362008);
                TextColorClickListener textColorClick4 = new TextColorClickListener(editText, 3);
                sabz.setOnClickListener(textColorClick4);

                View sefid = dialog.findViewById(2131362009);
                TextColorClickListener textColorClick5 = new TextColorClickListener(editText, 4);
                sefid.setOnClickListener(textColorClick5);

                View siah = dialog.findViewById(2131362010);
                TextColorClickListener textColorClick6 = new TextColorClickListener(editText, 5);
                siah.setOnClickListener(textColorClick6);

                View uSend = dialog.findViewById(2131361976);
                // The uSend button uses the separate MultiActionClickListener class, with action
                // 15 and the dialog, not this class.
                MultiActionClickListener actionClickListener2 = new MultiActionClickListener(15,
                        dialog);
                uSend.setOnClickListener(actionClickListener2);
            }
            case 16 -> {
                // Sends the typed message. Target is the screen, and argument is the dialog to
                // close once the row is added.
                TelegramGroupGn this_ = (TelegramGroupGn) target;
                Dialog dialog = (Dialog) argument;
                MessageAdapter messageAdapter = this_.adapter;

                SpannableStringBuilder spannableStringBuilder =
                        (SpannableStringBuilder) this_.messageInput.getText();
                int version = MessageItem.version;
                // When the stored time key is the literal "phoneTime", the activity formats the
                // time. Any other value is shown as the time string itself.
                String s = MessageItem.phoneTimeKey;
                if (s.equals("phoneTime")) {
                    s = this_.formatTime();
                }

                StyledText view = new StyledText();
                // A row from me (underline) with its tick state (start), time (url), time shown (bold).
                view.underline = true;
                view.spannable = spannableStringBuilder;
                view.start = version;
                view.url = s;
                view.bold = true;

                // The size is read before the add, so size - 1 is the previous last row and size is
                // the new one; for example, 5 items before the add refreshes row 4 and inserts row 5.
                int size = this_.items.size();
                List items = messageAdapter.items;
                items.add(view);

                if (size > 0) {
                    messageAdapter.notifyItemChanged(size - 1);
                }
                messageAdapter.notifyItemInserted(size);
                // The input is cleared and the list is scrolled to its last row: with 6 rows after
                // the add, that is position 5.
                this_.messageInput.setText("");
                this_.messageList.scrollToPosition(this_.items.size() - 1);
                // The dialog closes only after the row has been added and the list refreshed.
                dialog.dismiss();
            }
            case 17 -> {
                // Opens an edit dialog for one title row. The dialog's context is the adapter's
                // host, which must be a Context.
                MessageAdapter adapter = (MessageAdapter) target;
                TitleHolder holder = (TitleHolder) argument;
                adapter.getClass();

                Context context = (Context) adapter.host;
                Dialog dropTables = new Dialog(context);
                dropTables.setContentView(2131558495);

                EditText mainApp = (EditText) dropTables.findViewById(2131362086);
                Button btnDelete = (Button) dropTables.findViewById(2131362517);
                // Delete gets the dialog and Save gets the EditText. Both also get the adapter and
                // the holder, and the action numbers 2 and 3 select their work inside
                // ChatItemClickListener.
                app.chat4.ChatItemClickListener actionClickListener1 = new app.chat4.ChatItemClickListener(adapter,
                        holder, dropTables, 2);
                btnDelete.setOnClickListener(actionClickListener1);

                View btnSave = dropTables.findViewById(2131362084);
                app.chat4.ChatItemClickListener actionClickListener2 = new app.chat4.ChatItemClickListener(adapter,
                        holder, mainApp, 3);
                btnSave.setOnClickListener(actionClickListener2);

                // The field is filled from the entry at the holder's current absolute position,
                // which must be a CharSequence. The listeners are attached before show(), so they
                // are ready when the dialog appears.
                List items = adapter.items;
                int position = holder.getAbsolutePosition();
                Object obj = items.get(position);
                mainApp.setText((CharSequence) obj);
                dropTables.show();
            }
            case 18 -> {
                // Edit dialog for a text row. The activity, adapter and list all come from the
                // adapter's ItemEventListener, not from this listener's fields.
                SimpleTextAdapter simpleTextAdapter = (SimpleTextAdapter) target;
                TextRowHolder holder = (TextRowHolder) argument;
                ItemEventListener itemEventListener = simpleTextAdapter.listener;
                // The position is read once here and passed to every listener below, so they all
                // act on the tapped row even when they fire later.
                int position = holder.getAbsolutePosition();

                iphone_msg1 msg1 = (iphone_msg1) itemEventListener.activity;
                SimpleTextAdapter adapter = (SimpleTextAdapter) itemEventListener.adapter;
                ArrayList items = (ArrayList) itemEventListener.items;
                int noRequest = iphone_msg1.NO_REQUEST;
                msg1.getClass();

                Dialog dialog = new Dialog(msg1);
                dialog.setContentView(2131558637);

                Button btnSave = (Button) dialog.findViewById(2131362084);

                EditText editText = (EditText) dialog.findViewById(2131362086);

                RadioGroup radioGroup = (RadioGroup) dialog.findViewById(2131362514);
                // Visibility 8 is View.GONE, so the radio group is hidden, but it still gets its
                // listener.
                radioGroup.setVisibility(8);

                RadioCheckedListener radioListener = new RadioCheckedListener(adapter, items, position);
                radioGroup.setOnCheckedChangeListener(radioListener);

                EmojiEditClickListener editClickListener =
                        new EmojiEditClickListener(msg1, editText, items, position, adapter);
                btnSave.setOnClickListener(editClickListener);

                // Delete uses the listeners2 ChatItemClickListener with the position, the dialog
                // and action 14.
                Button btnDelete = (Button) dialog.findViewById(2131362517);
                app.chat.listeners2.ChatItemClickListener actionClickListener = new app.chat.listeners2.ChatItemClickListener(adapter,
                        position, dialog, 14);
                btnDelete.setOnClickListener(actionClickListener);

                // The entry at the position must be a MessageItem, and its text fills the field.
                MessageItem messageItem = (MessageItem) items.get(position);
                CharSequence charSequence = messageItem.text;
                editText.setText(charSequence);

                EditText paddingEdit = (EditText) dialog.findViewById(2131362685);

                CheckBox checkBox = (CheckBox) dialog.findViewById(2131362684);
                checkBox.setVisibility(8);

                VisibilityToggleListener toggleListener =
                        new VisibilityToggleListener(paddingEdit, items, position, adapter);
                // The toggle listener is attached before setChecked. If the stored isSent value
                // differs from the box's current state, the listener therefore runs once while the
                // dialog is being set up.
                checkBox.setOnCheckedChangeListener(toggleListener);

                MessageItem messageItem2 = (MessageItem) items.get(position);
                boolean sent = messageItem2.isSent;
                checkBox.setChecked(sent);

                // The padding field is hidden and gets a MessageTextWatcher for the same position,
                // list and adapter.
                paddingEdit.setVisibility(8);
                MessageTextWatcher textWatcher = new MessageTextWatcher(position, items, adapter);
                paddingEdit.addTextChangedListener(textWatcher);

                // The dialog is shown only after all its views are filled and wired.
                dialog.show();
            }
        }
    }
}
