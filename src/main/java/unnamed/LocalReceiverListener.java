/*
 * Single callback that is handed a LocalBroadcastReceiver instance by whoever invokes it.
 */
package unnamed;

import com.renmelor.timetableforstudents.a_service.broadcast_receiver.LocalBroadcastReceiver;

public interface LocalReceiverListener {

    void onBroadcastReceived(LocalBroadcastReceiver localBroadcastReceiver);

}
