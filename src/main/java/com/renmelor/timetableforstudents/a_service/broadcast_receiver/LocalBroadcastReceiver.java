/*
 * Routes the app's own broadcasts by action: a new day refreshes everything, and a mute request
 * goes to the mute manager. A notification request is dispatched on an int type extra.
 * NotificationExtras builds intents for this receiver and reads and writes that extra, so
 * producers and the switch share one key.
 */
package com.renmelor.timetableforstudents.a_service.broadcast_receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import unnamed.HomeworkForTodayNotificationManager;
import unnamed.MuteDuringLessonManager;
import unnamed.NextLessonNotificationManager;
import unnamed.UpdateAllManager;

public final class LocalBroadcastReceiver extends Hilt_LocalBroadcastReceiver {
    /**
     * Stateless shared helper, used by onReceive and by createNotificationIntent.
     */
    public static final LocalBroadcastReceiver.NotificationExtras notificationExtras = new LocalBroadcastReceiver.NotificationExtras();
    @Inject public MuteDuringLessonManager muteDuringLessonManager;
    @Inject public NextLessonNotificationManager nextLessonNotificationManager;
    @Inject public HomeworkForTodayNotificationManager homeworkForTodayNotificationManager;
    @Inject public UpdateAllManager updateAllManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The super chain runs the one-time component hand-off on the first call, so it must come
        // before any manager below is used.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "android.intent.action.NEW_DAY":
                    updateAllManager.updateAll(true);
                    break;
                case "android.intent.action.MUTE_DURING_LESSON":
                    muteDuringLessonManager.showNotification(context, intent);
                    break;
                case "android.intent.action.NOTIFICATION":
                    // A missing extra yields -1; like any value other than 0 or 1, it matches no
                    // case and nothing is shown.
                    switch (notificationExtras.getNotificationType(intent)) {
                        case 1:
                            nextLessonNotificationManager.showNotification(context, intent);
                            break;
                        case 0:
                            homeworkForTodayNotificationManager.showNotification(context, intent);
                            break;
                    }
                    break;
            }
        }
    }

    public static final class NotificationExtras {
        /**
         * Builds an explicit intent aimed at this receiver. For example,
         * createNotificationIntent(context, 0) arrives in onReceive as action NOTIFICATION with
         * type 0, which shows the homework notification.
         */
        public final Intent createNotificationIntent(@NonNull Context context, int notificationType) {
            Intent intent = new Intent(context, LocalBroadcastReceiver.class);
            intent.setAction("android.intent.action.NOTIFICATION");
            notificationExtras.putNotificationType(intent, notificationType);
            return intent;
        }

        public final int getNotificationType(Intent intent) {
            return intent.getIntExtra("app_notification_type", -1);
        }

        public final void putNotificationType(Intent intent, int notificationType) {
            intent.putExtra("app_notification_type", notificationType);
        }
    }
}
