/*
 * Receives push messaging callbacks and writes what arrives to the log. One callback logs its
 * string argument, and d logs the sender, any data payload and the notification body.
 */
package pellemex.future.ir.zoodg;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import app.util.AppUtils;

public class MyService extends FirebaseMessagingService {

    /**
     * Only logs the string; nothing is stored or sent on.
     */
    @Override
    public final void f(String s) {
        AppUtils.logDebug(s);
    }

    @Override
    public final void g() {

    }

    @Override
    public final void d(RemoteMessage remoteMessage) {
        // Bundle.getString gives null for a missing from key, so the line then reads From: null
        // instead of failing.
        Log.d("UCropFragment", "From: " + remoteMessage.a.getString("from"));

        // Check if message contains a data payload.
        if (remoteMessage.e().size() > 0) {
            Log.d("UCropFragment", "Message data payload: " + remoteMessage.e());

        }

        // Build the notification payload from the message bundle if not done yet.
        if (remoteMessage.c == null) {
            Bundle bundle = remoteMessage.a;
            // Data-only bundles fail this check and leave c null, so the body log below is skipped
            // for them.
            if (NotificationParams.isNotification(bundle)) {
                remoteMessage.c = new RemoteMessage.Notification(new NotificationParams(bundle));
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.c != null) {
            Log.d("UCropFragment", "Message Notification Body: " + remoteMessage.c.body);
        }
    }

    @Override
    public final void c() {

    }

    @Override
    public final void e() {

    }
}
