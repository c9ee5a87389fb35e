// Stand-in for the material-dialogs library's DialogAction (not in the build): the dialog's
// three buttons, as ViewTextWatcher reads them.
package dialog;

public enum ButtonType {
    POSITIVE, NEUTRAL, NEGATIVE
}
