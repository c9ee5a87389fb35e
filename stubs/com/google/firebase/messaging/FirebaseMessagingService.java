// Stand-in for Firebase Cloud Messaging's service (Firebase is not in the build), with the
// shortened member names that the app overrides: f(token) for a new registration token and
// d(message) for a received message, delivered from the intents that reach the service as the
// real one receives them. c, e and g are its other events, which only Firebase raises.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public abstract void f(String token);

    public abstract void d(RemoteMessage message);

    public abstract void c();

    public abstract void e();

    public abstract void g();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            f(intent.getStringExtra("token"));
        } else if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction()) && intent.getExtras() != null) {
            d(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
