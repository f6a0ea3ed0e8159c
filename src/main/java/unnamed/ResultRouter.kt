package unnamed

import androidx.lifecycle.LiveData

/**
 * Where the view models send their UI events; the screen observes observeResults and shows them.
 * The execute methods publish an event and suspend until its result comes back.
 */
interface ResultRouter {
    suspend fun <T> executeLoad(plugin: CameraPlugin<T>, handler: suspend (ActivityOutcome<T>) -> Unit)

    suspend fun <T> executeSave(event: ShowFragmentEvent<T>, handler: suspend (T) -> Unit)

    suspend fun <T> executeFlow(event: ActivityEvent<T>, handler: suspend (ActivityOutcome<T>) -> Unit)

    fun observeResults(): LiveData<Event<AbstractBase>>

    fun dispatch(model: AbstractBase)
}
