package app.chat4;

/**
 * What a contact list adapter reports its rows' clicks to. Its one implementer,
 * app.dialog.ContactCallbackAdapter, carries the dialog and its position, which the click
 * listeners read.
 */
public interface ChatItemCallback {
}
