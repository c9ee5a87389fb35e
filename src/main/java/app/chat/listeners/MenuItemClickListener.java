/*
 * Handles picks from the tools popup for five chat screens. The action code says which type the
 * stored activity is cast to: 0 ChatPVGenerator, 1 TelegramGroupGn, 2 iphone_msg1, 3 smsSamsungV1,
 * and anything else whatsappPv_gen. By menu item id, a branch may explain auto-chat, hand the
 * window's root view to ViewUtils.showFullScreen, prompt for text, or open a background dialog.
 * That dialog lists eight asset names in a horizontal RecyclerView with a screen-specific pick
 * callback and gallery-button listener.
 */
package app.chat.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.chat.ChatListAdapter;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.ImageClickListener;
import app.listeners.DialogActionListener;
import app.listeners.DialogOkListener;
import app.listeners.FinishOrShowVideoListener;
import app.chat.callbacks.ChatCallbacks;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;
import app.capture.ViewUtils;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Must match the activity's real type, or the cast in onMenuItemClick throws
     * ClassCastException.
     */
    public final int action;
    public final AppCompatActivity activity;

    public MenuItemClickListener(AppCompatActivity appCompatActivity, int action) {
        this.action = action;
        this.activity = appCompatActivity;
    }

    /**
     * Ids that match no handled item fall through every check with no effect.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int action = this.action;
        AppCompatActivity appCompatActivity = this.activity;
        switch (action) {
            case 0: {
                ChatPVGenerator ChatActivity = (ChatPVGenerator) appCompatActivity;
                int defaultValue = ChatPVGenerator.DEFAULT_VALUE;
                ChatActivity.getClass();
                int itemId = menuItem.getItemId();
                // The checks test autoChat first, then saveimg, then changebg; any other id does
                // nothing in this branch.
                if (itemId != R.id.autoChat) {
                    if (itemId != R.id.saveimg) {
                        if (itemId == R.id.changebg) {
                            Dialog dialog = new Dialog(ChatActivity);
                            dialog.setContentView(R.layout.select_bg);
                            ((Button) dialog.findViewById(R.id.selectfromgallery)).setOnClickListener(new ChatActionClickListener(ChatActivity, 6));
                            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.select_bg_recycler);
                            // These are file names under the assets folder background/;
                            // ChatBackgroundPicker prefixes background/ to whichever name it
                            // receives.
                            ArrayList arrayList = new ArrayList();
                            arrayList.add("car.jpg");
                            arrayList.add("dark.jpg");
                            arrayList.add("flow.jpg");
                            arrayList.add("green.jpg");
                            arrayList.add("heart.jpg");
                            arrayList.add("material.jpg");
                            arrayList.add("pat.jpg");
                            arrayList.add("war.jpg");
                            // ChatBackgroundPicker is the callback that gets the chosen name and
                            // sets that image as the root background.
                            ChatListAdapter ChatListAdapter = new ChatListAdapter(arrayList, ChatActivity, new ChatBackgroundPicker(ChatActivity), 5);
                            // Horizontal and not reversed, so the names appear in list order.
                            recyclerView.setLayoutManager(new LinearLayoutManager(ChatActivity, RecyclerView.HORIZONTAL, false));
                            recyclerView.setAdapter(ChatListAdapter);
                            dialog.show();
                        }
                    } else {
                        // The decor view's root is the top of the window's view tree, so more than
                        // the chat area is passed on.
                        ViewUtils.showFullScreen(ChatActivity.getWindow().getDecorView().getRootView());
                    }
                } else {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ChatActivity);
                    alertDialogBuilder.params.message = "با استفاده از این بزار شما ابتدا چت های خود و مخاطب را کامل می نویسید سپس روی این گزینه کلیک می کنید و چت ها پاک می شوند پس از ان هر چتی که شما بنویسید پاسخی که قبلا نوشتید ارسال می شود برای استفاده از این قابلیت باید یک ویدیو تبلیغاتی ببینید. ";
                    // In this branch, accepting goes to FinishOrShowVideoListener with code 1 and
                    // cancelling goes to DialogOkListener with code 14.
                    alertDialogBuilder.setPositiveButton("استفاده", new FinishOrShowVideoListener(ChatActivity, 1));
                    alertDialogBuilder.setNegativeButton("لغو", new DialogOkListener(14));
                    alertDialogBuilder.show();
                }
                // Every path returns false, including handled ones, so the popup is told the click
                // was not consumed.
                return false;
            }
            case 1: {
                TelegramGroupGn tt = (TelegramGroupGn) appCompatActivity;
                int defaultValue = TelegramGroupGn.DEFAULT_VALUE;
                tt.getClass();
                int itemId2 = menuItem.getItemId();
                // Besides changebg and saveimg, this screen answers the id 2131361875 with a text
                // prompt. It has no autoChat handling.
                if (itemId2 != R.id.changebg) {
                    if (itemId2 != 2131361875) {
                        if (itemId2 == R.id.saveimg) {
                            ViewUtils.showFullScreen(tt.getWindow().getDecorView().getRootView());
                        }
                    } else {
                        AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(tt);
                        EditText editText = new EditText(tt);
                        // Text selection in the prompt uses TextBoldActionModeCallback with code
                        // 0; the smsSamsungV1 branch passes 2.
                        editText.setCustomSelectionActionModeCallback(new TextBoldActionModeCallback(tt, editText, 0));
                        // MEASURED_STATE_MASK is 0xFF000000, which here gives opaque black text.
                        editText.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                        alertDialogBuilder2.setView(editText);
                        // The hint colour is white with alpha 0x97.
                        editText.setHintTextColor(Color.parseColor("#97FFFFFF"));
                        editText.setHint("");
                        alertDialogBuilder2.setTitle("متن را وارد کنید");
                        // DialogActionListener receives the EditText along with code 5.
                        alertDialogBuilder2.setPositiveButton("تایید", new DialogActionListener(tt, 5, editText));
                        alertDialogBuilder2.show();
                    }
                } else {
                    Dialog dialog4 = new Dialog(tt);
                    dialog4.setContentView(R.layout.select_bg);
                    dialog4.setContentView(R.layout.select_bg);
                    ((Button) dialog4.findViewById(R.id.selectfromgallery)).setOnClickListener(new ImageClickListener(5, tt));
                    RecyclerView recyclerView2 = (RecyclerView) dialog4.findViewById(R.id.select_bg_recycler);
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add("car.jpg");
                    arrayList2.add("dark.jpg");
                    arrayList2.add("flow.jpg");
                    arrayList2.add("green.jpg");
                    arrayList2.add("heart.jpg");
                    arrayList2.add("material.jpg");
                    arrayList2.add("pat.jpg");
                    arrayList2.add("war.jpg");
                    // BackgroundLoader is this screen's callback for the chosen background name.
                    ChatListAdapter ChatListAdapter2 = new ChatListAdapter(arrayList2, tt, new BackgroundLoader(tt), 5);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(tt, RecyclerView.HORIZONTAL, false));
                    recyclerView2.setAdapter(ChatListAdapter2);
                    dialog4.show();
                }
                return false;
            }
            case 2: {
                iphone_msg1 iphone_msg1 = (iphone_msg1) appCompatActivity;
                int noRequest = iphone_msg1.NO_REQUEST;
                iphone_msg1.getClass();
                int itemId3 = menuItem.getItemId();
                // Only changebg and saveimg are handled for iphone_msg1.
                if (itemId3 != R.id.changebg) {
                    if (itemId3 == R.id.saveimg) {
                        ViewUtils.showFullScreen(iphone_msg1.getWindow().getDecorView().getRootView());
                    }
                } else {
                    Dialog dialog6 = new Dialog(iphone_msg1);
                    dialog6.setContentView(R.layout.select_bg);
                    dialog6.setContentView(R.layout.select_bg);
                    ((Button) dialog6.findViewById(R.id.selectfromgallery)).setOnClickListener(new ToolbarClickListener(iphone_msg1, 2));
                    RecyclerView recyclerView3 = (RecyclerView) dialog6.findViewById(R.id.select_bg_recycler);
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add("car.jpg");
                    arrayList3.add("dark.jpg");
                    arrayList3.add("flow.jpg");
                    arrayList3.add("green.jpg");
                    arrayList3.add("heart.jpg");
                    arrayList3.add("material.jpg");
                    arrayList3.add("pat.jpg");
                    arrayList3.add("war.jpg");
                    ChatListAdapter ChatListAdapter3 = new ChatListAdapter(arrayList3, iphone_msg1, new BackgroundLoader2(iphone_msg1), 5);
                    recyclerView3.setLayoutManager(new LinearLayoutManager(iphone_msg1, RecyclerView.HORIZONTAL, false));
                    recyclerView3.setAdapter(ChatListAdapter3);
                    dialog6.show();
                }
                return false;
            }
            case 3: {
                smsSamsungV1 smsSamsungV1 = (smsSamsungV1) appCompatActivity;
                int noRequest = smsSamsungV1.NO_REQUEST;
                smsSamsungV1.getClass();
                int itemId4 = menuItem.getItemId();
                if (itemId4 != R.id.changebg) {
                    // This uses the same three-way split as the TelegramGroupGn branch, with code
                    // 2 for the selection callback and code 6 for DialogActionListener.
                    if (itemId4 != 2131361875) {
                        if (itemId4 == R.id.saveimg) {
                            ViewUtils.showFullScreen(smsSamsungV1.getWindow().getDecorView().getRootView());
                        }
                    } else {
                        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(smsSamsungV1);
                        EditText editText2 = new EditText(smsSamsungV1);
                        TextBoldActionModeCallback textBoldActionModeCallback = new TextBoldActionModeCallback(smsSamsungV1, editText2, 2);
                        editText2.setCustomSelectionActionModeCallback(textBoldActionModeCallback);
                        editText2.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                        alertDialogBuilder3.setView(editText2);
                        editText2.setHintTextColor(Color.parseColor("#97FFFFFF"));
                        editText2.setHint("");
                        alertDialogBuilder3.setTitle("متن را وارد کنید");
                        alertDialogBuilder3.setPositiveButton("تایید", new DialogActionListener(smsSamsungV1, 6, editText2));
                        alertDialogBuilder3.show();
                    }
                } else {
                    Dialog dialog8 = new Dialog(smsSamsungV1);
                    dialog8.setContentView(R.layout.select_bg);
                    dialog8.setContentView(R.layout.select_bg);
                    ((Button) dialog8.findViewById(R.id.selectfromgallery)).setOnClickListener(new AttachmentClickListener(smsSamsungV1, 6));
                    RecyclerView recyclerView4 = (RecyclerView) dialog8.findViewById(R.id.select_bg_recycler);
                    ArrayList arrayList4 = new ArrayList();
                    arrayList4.add("car.jpg");
                    arrayList4.add("dark.jpg");
                    arrayList4.add("flow.jpg");
                    arrayList4.add("green.jpg");
                    arrayList4.add("heart.jpg");
                    arrayList4.add("material.jpg");
                    arrayList4.add("pat.jpg");
                    arrayList4.add("war.jpg");
                    ChatListAdapter ChatListAdapter4 = new ChatListAdapter(arrayList4, smsSamsungV1, new ChatCallbacks(17, smsSamsungV1), 5);
                    recyclerView4.setLayoutManager(new LinearLayoutManager(smsSamsungV1, RecyclerView.HORIZONTAL, false));
                    recyclerView4.setAdapter(ChatListAdapter4);
                    dialog8.show();
                }
                return false;
            }
            default: {
                whatsappPv_gen whatsappPv_gen = (whatsappPv_gen) appCompatActivity;
                int noFlags = whatsappPv_gen.NO_FLAGS;
                whatsappPv_gen.getClass();
                int itemId5 = menuItem.getItemId();
                // Checks autoChat, then changebg, then saveimg.
                if (itemId5 != R.id.autoChat) {
                    if (itemId5 != R.id.changebg) {
                        if (itemId5 == R.id.saveimg) {
                            ViewUtils.showFullScreen(whatsappPv_gen.getWindow().getDecorView().getRootView());
                        }
                    } else {
                        Dialog dialog10 = new Dialog(whatsappPv_gen);
                        dialog10.setContentView(R.layout.select_bg);
                        dialog10.setContentView(R.layout.select_bg);
                        ((Button) dialog10.findViewById(R.id.selectfromgallery)).setOnClickListener(new WhatsappSendClickListener(whatsappPv_gen, 0));
                        RecyclerView recyclerView5 = (RecyclerView) dialog10.findViewById(R.id.select_bg_recycler);
                        ArrayList arrayList5 = new ArrayList();
                        arrayList5.add("car.jpg");
                        arrayList5.add("dark.jpg");
                        arrayList5.add("flow.jpg");
                        arrayList5.add("green.jpg");
                        arrayList5.add("heart.jpg");
                        arrayList5.add("material.jpg");
                        arrayList5.add("pat.jpg");
                        arrayList5.add("war.jpg");
                        // WhatsappBackgroundPicker loads the chosen name from the assets folder
                        // background/ onto the root view.
                        ChatListAdapter ChatListAdapter5 = new ChatListAdapter(arrayList5, whatsappPv_gen, new WhatsappBackgroundPicker(whatsappPv_gen), 5);
                        recyclerView5.setLayoutManager(new LinearLayoutManager(whatsappPv_gen, RecyclerView.HORIZONTAL, false));
                        recyclerView5.setAdapter(ChatListAdapter5);
                        dialog10.show();
                    }
                } else {
                    AlertDialogBuilder alertDialogBuilder4 = new AlertDialogBuilder(whatsappPv_gen);
                    alertDialogBuilder4.params.message = "با استفاده از این بزار شما ابتدا چت های خود و مخاطب را کامل می نویسید سپس روی این گزینه کلیک می کنید و چت ها پاک می شوند پس از ان هر چتی که شما بنویسید پاسخی که قبلا نوشتید ارسال می شود برای استفاده از این قابلیت باید یک ویدیو تبلیغاتی ببینید. ";
                    // Both buttons here use DialogOkListener, with codes 15 and 16.
                    alertDialogBuilder4.setPositiveButton("استفاده", new DialogOkListener(15));
                    alertDialogBuilder4.setNegativeButton("لغو", new DialogOkListener(16));
                    alertDialogBuilder4.show();
                }
                return false;
            }
        }
    }
}
