package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The app-wide store of reported errors. Items may be added from any thread; observers get each
 * one as an Event on the main thread.
 */
class SystemEventManager : ListStore<AppError> {
    private val items = mutableListOf<AppError>()
    private val liveData = MutableLiveData<Event<AppError>>()

    override fun getItems(): List<AppError> = synchronized(items) { items.toList() }

    override fun observeItems(): LiveData<Event<AppError>> = liveData

    override fun addItem(item: AppError) {
        synchronized(items) { items.add(item) }
        liveData.postValue(Event(item))
    }
}
