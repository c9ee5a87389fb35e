/*
 * Click handler for choosing a language: mode 0 picks fa, 1 en, 2 ur and any other mode ar. Each
 * branch clears the LanguageManager, stores the new code and shows a cancelable ProgressDialog. It
 * then starts a LanguageChangeTask on a new thread with that dialog, and the task later dismisses
 * the dialog and restarts the app.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import app.language.LanguageManager;

import pellemex.future.ir.zoodg.selectLangAct;

public final class LanguageSelectListener implements View.OnClickListener {

    public final selectLangAct selectLang;
    public final int mode;

    public LanguageSelectListener(selectLangAct selectLang, int mode) {
        this.mode = mode;
        this.selectLang = selectLang;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                LanguageManager.reset();
                // The language is stored before the task is started, so the code is already set
                // when the task's restart runs.
                LanguageManager.setLanguage("fa");
                final Dialog dialog = new ProgressDialog(selectLang);
                // The user may close the dialog during the wait, but the task still goes on to
                // restart the app.
                dialog.setCancelable(true);
                dialog.show();
                // The fa path restarts without the other languages' wait.
                new Thread(new LanguageChangeTask(selectLang, (ProgressDialog) dialog, 0)).start();
                break;
            }
            case 1: {
                LanguageManager.reset();
                LanguageManager.setLanguage("en");
                final ProgressDialog dialog = new ProgressDialog(selectLang);
                dialog.setCancelable(true);
                dialog.show();
                // Passing mode through gives task modes 1 and 2 the one-second wait before the
                // restart.
                new Thread(new LanguageChangeTask(selectLang, dialog, mode)).start();
                break;
            }
            case 2: {
                LanguageManager.reset();
                LanguageManager.setLanguage("ur");
                final ProgressDialog dialog = new ProgressDialog(selectLang);
                dialog.setCancelable(true);
                dialog.show();
                new Thread(new LanguageChangeTask(selectLang, dialog, mode)).start();
                break;
            }
            default: {
                LanguageManager.reset();
                LanguageManager.setLanguage("ar");
                final ProgressDialog dialog = new ProgressDialog(selectLang);
                dialog.setCancelable(true);
                dialog.show();
                // The task mode is fixed at 3 here, so any selector mode above 2 or below 0
                // reaches the task's default branch.
                new Thread(new LanguageChangeTask(selectLang, dialog, 3)).start();
                break;
            }
        }

    }
}
