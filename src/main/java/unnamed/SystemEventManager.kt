package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Keeps the app's errors and hands each new one to the observing screen once. */
class SystemEventManager : ListStore<AppError> {
    private val items = mutableListOf<AppError>()
    private val lastItem = MutableLiveData<Event<AppError>>()

    override fun getItems(): List<AppError> = items.toList()

    override fun observeItems(): LiveData<Event<AppError>> = lastItem

    override fun addItem(item: AppError) {
        items.add(item)
        EventUtilsKt.setEventThreadSave(lastItem, item)
    }
}
