/*
 * Handles Firebase Cloud Messaging callbacks for the app. A refreshed token is passed to the
 * application object through setFcmToken. A received message is classed as chat or base by its
 * data field type and announced to the app through notificationReceived. It is then shown as a
 * system notification; tapping it opens StartActivity with that same action string.
 */
package bramerex.ru.zalvitix.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.StartActivity;
import bramerex.ru.zalvitix.app.ZalviTixApp;

/** The app's push service: a new token goes to the backend, a message shows the chat badge and a notification that opens it. */
public class FcmMessagingService extends FirebaseMessagingService {

    /**
     * One channel id is used both when creating the channel and when building the notification,
     * and the two must match for the notification to appear on Android 8 and later.
     */
    private static final String CHANNEL_ID = "notifications";

    @Override
    public void onNewToken(String token) {
        ((ZalviTixApp) getApplication()).setFcmToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Any type value other than "chat", including a missing one, selects the base notification
        // action.
        String action = "chat".equals(message.getData().get("type")) ? ZalviTixApp.Companion.getCHAT_NOTIFICATION() : ZalviTixApp.Companion.getBASE_NOTIFICATION();
        ZalviTixApp.Companion.notificationReceived(action);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel does not duplicate it, so this runs for every
            // message.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(this, StartActivity.class).setAction(action);
        // With request code 0, notifications whose intents have the same action share one
        // PendingIntent, which FLAG_UPDATE_CURRENT updates in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The notification id is the current time cut down to an int, so each message normally
        // gets its own notification instead of replacing the previous one.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_menu_messages)
                .setContentTitle(message.getData().get("title"))
                .setContentText(message.getData().get("body"))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }
}
