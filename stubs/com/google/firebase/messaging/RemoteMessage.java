// Stand-in for Firebase Cloud Messaging's message, with the shortened member names that the app
// reads: a is the message as it arrived, c its notification once read, e() its data payload.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle a;
    public Notification c;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    /** The sender's key-value pairs: every entry but the ones the messaging service adds. */
    public Map<String, String> e() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The part of a message that is shown to the user. */
    public static final class Notification {
        public final String body;

        public Notification(NotificationParams params) {
            this.body = params.getString("gcm.n.body");
        }
    }
}
