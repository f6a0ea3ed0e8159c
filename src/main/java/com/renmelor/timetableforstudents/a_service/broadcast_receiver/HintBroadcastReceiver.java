/*
 * Receiver base whose onReceive does nothing, ending the super chain of the injecting subclasses.
 */
package com.renmelor.timetableforstudents.a_service.broadcast_receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class HintBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
