package com.renmelor.timetableforstudents.app.u_base.result

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import unnamed.PermissionResult

/**
 * Passes the results of permission requests on: each createSource() subscription receives the
 * results handled after it was opened.
 */
@Suppress("DEPRECATION")
class PermissionResultHelper {
    private val channel = BroadcastChannel<PermissionResult>(1)

    suspend fun handle(result: PermissionResult) {
        channel.send(result)
    }

    fun createSource(): ReceiveChannel<PermissionResult> = channel.openSubscription()
}
