/*
 * Observer function that logs the chat meta of each ChatsIndexModel it receives and returns the
 * unit value. Four shared instances exist, with variants 0 to 3, one for each ContactGroupFragment
 * mode, and every variant runs the same code.
 */
package app.dialog;

import app.chat2.ChatsIndexModel;
import app.util.AppUtils;
import app.checks.ChecksKt;
import functions.SingleArgFunction;
import runtime.ArityLambda;
import units.UnitValue;

public final class ContactObserver extends ArityLambda implements SingleArgFunction {
    public static final ContactObserver HANDLER_ONE;
    public static final ContactObserver HANDLER_THREE;
    public static final ContactObserver HANDLER_TWO;
    public static final ContactObserver HANDLER_ZERO;
    /**
     * Chooses the switch branch in both methods; since all branches act alike, it only tells the
     * instances apart.
     */
    public final int variant;

    static {
        ContactObserver zeroObserver = new ContactObserver(0);
        HANDLER_ZERO = zeroObserver;
        ContactObserver oneObserver = new ContactObserver(1);
        HANDLER_ONE = oneObserver;
        ContactObserver twoObserver = new ContactObserver(2);
        HANDLER_TWO = twoObserver;
        ContactObserver threeObserver = new ContactObserver(3);
        HANDLER_THREE = threeObserver;
    }

    public ContactObserver(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * The chat must be non-null, and its status's chatMeta is appended to a fixed debug message.
     */
    public final void handleContact(ChatsIndexModel chat) {
        switch (variant) {
            case 0:
                ChecksKt.checkNotNull(chat);
                AppUtils.logDebug("we got con0000tact  " + chat.chatStatus.chatMeta);
                return;
            case 1:
                ChecksKt.checkNotNull(chat);
                AppUtils.logDebug("we got con0000tact  " + chat.chatStatus.chatMeta);
                return;
            case 2:
                ChecksKt.checkNotNull(chat);
                AppUtils.logDebug("we got con0000tact  " + chat.chatStatus.chatMeta);
                return;
            default:
                ChecksKt.checkNotNull(chat);
                AppUtils.logDebug("we got con0000tact  " + chat.chatStatus.chatMeta);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                handleContact((ChatsIndexModel) o);
                return unit;
            case 1:
                handleContact((ChatsIndexModel) o);
                return unit;
            case 2:
                handleContact((ChatsIndexModel) o);
                return unit;
            default:
                handleContact((ChatsIndexModel) o);
                return unit;
        }
    }
}
