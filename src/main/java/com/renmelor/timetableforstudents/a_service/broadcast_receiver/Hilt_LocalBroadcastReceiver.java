/*
 * On the first onReceive, hands this instance, cast to LocalBroadcastReceiver, to the component's
 * onBroadcastReceived, then forwards to the no-op base. The injected flag limits that hand-off to
 * once per instance.
 */
package com.renmelor.timetableforstudents.a_service.broadcast_receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.LocalReceiverListener;

public abstract class Hilt_LocalBroadcastReceiver extends HintBroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public void inject(Context context) {
        // The volatile flag plus the recheck under the lock let concurrent first calls perform the
        // hand-off only once.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((LocalReceiverListener) BroadcastReceiverComponentManager.generatedComponent(context)).onBroadcastReceived((LocalBroadcastReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        inject(context);
        super.onReceive(context, intent);
    }
}
