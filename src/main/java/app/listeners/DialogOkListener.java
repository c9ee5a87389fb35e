package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import pellemex.future.ir.zoodg.MainActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;

import app.language.LanguageManager;

import app.util.AppUtils;

/**
 * Dialog OK handler keyed by action. Only action 1 changes stored state, and action 15 writes a
 * debug log.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {

    public final int action;

    public DialogOkListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any action above 15 falls to the default branch and returns without doing anything else.
        switch (action) {
            case 0:
                int initialMenu = MainActivity.INITIAL_MENU;
                return;
            case 1:
                // LanguageManager.preferences must already be set, or edit() throws
                // NullPointerException.
                SharedPreferences sharedPreferences = LanguageManager.preferences;

                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Records that the user accepted the rules. apply() updates memory at once but
                // writes to disk asynchronously.
                editor.putBoolean("user_rules_question", true);
                editor.apply();
                return;
            case 2:
                int flags = RubikaGroupActivity.NO_ITEM;
                return;
            case 3:
                int flags2 = RubikaGroupActivity.NO_ITEM;
                return;
            case 4:
                int flags3 = RubikaGroupActivity.NO_ITEM;
                return;
            case 5:
                String appName = RubikaPv.appName;
                return;
            case 6:
                String appName2 = RubikaPv.appName;
                return;
            case 7:
                String appName3 = RubikaPv.appName;
                return;
            case 8:
                int flags4 = WhatsappGroupActivity.NO_ITEM;
                return;
            case 9:
                int flags5 = WhatsappGroupActivity.NO_ITEM;
                return;
            case 10:
                int flags6 = WhatsappGroupActivity.NO_ITEM;
                return;
            case 11:
                String title = WhatsappPvVer2.title;
                return;
            case 12:
                String title2 = WhatsappPvVer2.title;
                return;
            case 13:
                String title3 = WhatsappPvVer2.title;
                return;
            case 14:
                int DEFAULT_VALUE = ChatPVGenerator.DEFAULT_VALUE;
                return;
            case 15:
                int NO_FLAGS = whatsappPv_gen.NO_FLAGS;
                AppUtils.logDebug(" auto chat:showing video ");
                return;
            default:
                int flags7 = whatsappPv_gen.NO_FLAGS;
        }
    }
}
