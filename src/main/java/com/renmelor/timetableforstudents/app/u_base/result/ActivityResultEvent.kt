package com.renmelor.timetableforstudents.app.u_base.result

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Passes the activities' results on to whoever waits for one: each results() subscription
 * receives the results handled after it was opened.
 */
@Suppress("DEPRECATION")
class ActivityResultEvent {
    private val channel = BroadcastChannel<CameraResult>(1)

    suspend fun handle(result: CameraResult) {
        channel.send(result)
    }

    fun results(): ReceiveChannel<CameraResult> = channel.openSubscription()
}
