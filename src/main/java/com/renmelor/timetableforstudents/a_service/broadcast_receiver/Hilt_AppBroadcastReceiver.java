/*
 * Injects an AppBroadcastReceiver on its first onReceive, then forwards the call to the no-op
 * base. Later broadcasts to the same instance skip injection.
 */
package com.renmelor.timetableforstudents.a_service.broadcast_receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppReceiverComponent;

public abstract class Hilt_AppBroadcastReceiver extends HintBroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public void inject(Context context) {
        // Double-checked locking: the volatile flag lets the unlocked check see a finished
        // injection. The locked recheck stops two threads that both passed the first check from
        // injecting twice.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((AppReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context)).inject((AppBroadcastReceiver) UnsafeCasts.unsafeCast(this));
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
