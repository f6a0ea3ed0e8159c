package unnamed

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Passes a dialog's result from its view model to the one waiting for it: each createSource()
 * subscription receives the values sent after it was opened.
 */
@Suppress("DEPRECATION")
class DialogResultHelper {
    private val channel = BroadcastChannel<Any?>(1)

    suspend fun send(value: Any?) {
        channel.send(value)
    }

    fun createSource(): ReceiveChannel<Any?> = channel.openSubscription()
}
