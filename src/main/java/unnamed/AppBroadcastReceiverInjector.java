/*
 * Static helpers that assign collaborators straight into an AppBroadcastReceiver's public fields;
 * each call overwrites the field, so the last call wins.
 */
package unnamed;

import com.renmelor.timetableforstudents.a_service.broadcast_receiver.AppBroadcastReceiver;

public final class AppBroadcastReceiverInjector {
    public static void injectSettings(AppBroadcastReceiver receiver, UpdateAllManager updateAllManager) {
        receiver.updateAllManager = updateAllManager;
    }

    public static void injectAlarmScheduler(AppBroadcastReceiver receiver, SignalSource signalSource) {
        receiver.systemTimeChangedListener = signalSource;
    }
}
