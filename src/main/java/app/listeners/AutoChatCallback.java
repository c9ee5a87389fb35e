/*
 * Handles two callbacks for one of five chat screens, chosen by kind: 1 is a Rubika group, 2 a
 * Rubika private chat, 3 a WhatsApp group and 4 a WhatsApp private chat. G starts a background ad
 * task on a new thread, but only when an Adivery placement has a loaded ad and the screen is not
 * busy. I, when passed true, either installs a new ChatPresenter over the screen's messages or,
 * for any kind outside 0–4, builds an AutoChatState on the ChatPVGenerator screen. Kind 0 makes
 * both methods do nothing. Each branch casts activity to its own screen class, so kind and
 * activity must be given as a matching pair.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.listeners2.AdDelayTask;
import app.chat.listeners2.AdDelayTask2;
import app.chat.listeners2.GroupChatListener;
import app.chat.listeners2.PvDialogCallbacks;
import app.chat.message.MessageItem;
import app.chat.model.ChatAdapter;
import app.list.tasks.ChatPresenter;
import app.util.AppUtils;
import app.whatsapp.actions.AdDisplayTask;
import app.whatsapp.actions.GroupAdTask;
import app.whatsapp.actions.GroupChatActions;
import app.whatsapp.actions.PvChatActions;

import com.adivery.sdk.Adivery;

import java.util.ArrayList;

import app.chat.callbacks.ChatCallbacks;
import autochat.AutoChatState;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;

public final class AutoChatCallback extends com.bumptech.glide.b_2 {

    public final int kind;
    /**
     * Each branch casts this to its own screen class, so a mismatched pair throws
     * ClassCastException only when that branch runs.
     */
    public final AppCompatActivity activity;

    public AutoChatCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void G() {
        // Kind 0 and any value outside 1–4 start no task here.
        switch (kind) {
            case 0: {
                break;
            }
            case 3: {
                // The ad check comes first, so nothing is cast or started while the placement has
                // no loaded ad; each call that passes both checks starts its own new thread.
                if (Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
                    var whatsAppGroupAct = (WhatsappGroupActivity) activity;
                    // The WhatsApp group screen is tested on isSending, while the other three
                    // kinds test isRecording.
                    if (!whatsAppGroupAct.isSending) {
                        new Thread(new GroupAdTask(this, 0)).start();
                    }
                }
                break;
            }
            case 4: {
                if (Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
                    var whatsappPvAct = (WhatsappPvVer2) activity;
                    if (!whatsappPvAct.isRecording) {
                        new Thread(new AdDisplayTask(this, 0)).start();
                    }
                }
                break;
            }
            case 1: {
                if (Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
                    var rubikaGroup = (RubikaGroupActivity) activity;
                    if (!rubikaGroup.isRecording) {
                        new Thread(new AdDelayTask2(this, 0)).start();
                    }
                }
                break;
            }
            case 2: {
                if (Adivery.isLoaded("YOUR_ADIVERY_PLACEMENT_ID")) {
                    var rubikaPv = (RubikaPv) activity;
                    if (!rubikaPv.isRecording) {
                        new Thread(new AdDelayTask(this, 0)).start();
                    }
                }
                break;
            }
            default: {

            }
        }
    }

    @Override
    public void J() {

    }

    @Override
    public void I(boolean isVisible) {
        // Java matches case labels whatever their order, so kinds 1–4 reach their own cases below,
        // and only values other than 0–4 fall to default, which assumes a ChatPVGenerator.
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                if (isVisible) {
                    // Built with code 15 around the generator; the state keeps it as its callback,
                    // and the adapter is later reached back through it.
                    final var settingsCallbacks = new ChatCallbacks(15, (ChatPVGenerator) activity);
                    final var items = ((ChatPVGenerator) activity).items;
                    AutoChatState state = new AutoChatState();
                    state.index = 0;
                    state.started = false;
                    state.callback = settingsCallbacks;
                    state.host = (ChatPVGenerator) activity;
                    state.count = 0;
                    state.atStart = false;
                    state.messages = items;
                    // Scans every item and keeps the index of the last unread one, or -1 when all
                    // are read; for example, unread items at 1 and 3 give index 3.
                    int checked = -1;
                    for (int i = 0; i < state.messages.size(); i++) {
                        MessageItem item = (MessageItem) state.messages.get(i);
                        if (!item.isRead) checked = i;
                    }
                    state.index = checked;
                    // passed becomes true when at least one item is unread; with none, the adapter
                    // is left untouched and only the state is stored on the generator.
                    boolean passed = false;
                    if (state.messages != null) {
                        // atStart is true when the first item is unread, so replay starts at once;
                        // otherwise it waits for the user's first send. For example, unread at 0
                        // and 3 gives true, unread at 1 and 3 false.
                        for (int i = 0; i < state.messages.size(); i++) {
                            MessageItem item = (MessageItem) state.messages.get(i);
                            if (!item.isRead) {
                                state.atStart |= i == 0;
                                passed = true;
                            }
                        }
                        if (passed) {
                            // Replaces the shared reference with a fresh copy of the generator's
                            // items, so later changes to either list do not reach the other.
                            state.messages = new ArrayList<>();
                            state.messages.addAll(items);
                            AppUtils.logDebug("auto chat: message checked is ready " + state.messages.size());
                            final ChatCallbacks callback = (ChatCallbacks) state.callback;
                            AppUtils.logDebug("start removing all chat for auto chat");
                            final ChatAdapter adapter = ((ChatPVGenerator) callback.activity).adapter;
                            // The chat view is emptied before any replay begins; when atStart is
                            // false the screen stays empty until the stored state is used later.
                            adapter.items.clear();
                            adapter.notifyDataSetChanged();
                            if (state.atStart) {
                                // Starts from the first item, not from index.
                                state.runFrom(0);
                            }
                        } else
                            AppUtils.logDebug("auto chat: message checked is not ready " + state.messages.size());
                    }
                    ((ChatPVGenerator) activity).settings = state;
                }


                break;
            }
            case 3: {
                if (isVisible) {
                    WhatsappGroupActivity act = (WhatsappGroupActivity) activity;
                    AppUtils.showSnackbar(act.binding.statusImage);
                    // The WhatsApp group screen gets sendEnabled false while the private screen
                    // below gets true; the Rubika pair splits acceptMessages the same way.
                    act.sendEnabled = false;
                    // Replaces any earlier groupData, so each true call starts again with a new
                    // presenter over the current messages list.
                    act.groupData = new ChatPresenter(act.messages, new GroupChatActions(act, 4));
                }
                break;
            }
            case 4: {
                if (isVisible) {
                    WhatsappPvVer2 act = (WhatsappPvVer2) activity;
                    AppUtils.showSnackbar(act.binding.statusImage);
                    act.sendEnabled = true;
                    act.groupData = new ChatPresenter(act.messages, new PvChatActions(act));
                }
                break;
            }
            case 1: {
                if (isVisible) {
                    RubikaGroupActivity act = (RubikaGroupActivity) activity;
                    AppUtils.showSnackbar(act.binding.statusImage);
                    act.acceptMessages = false;
                    // GroupChatListener gets the same code 4 that GroupChatActions gets above.
                    act.cache = new ChatPresenter(act.messages, new GroupChatListener(act, 4));
                }
                break;
            }
            case 2: {
                if (isVisible) {
                    RubikaPv act = (RubikaPv) activity;
                    AppUtils.showSnackbar(act.binding.statusImage);
                    act.acceptMessages = true;
                    act.cache = new ChatPresenter(act.messages, new PvDialogCallbacks(act));
                }
                break;
            }
        }
    }
}
