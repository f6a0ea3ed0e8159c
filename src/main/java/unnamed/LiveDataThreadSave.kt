package unnamed

import androidx.lifecycle.MutableLiveData

/** The Kotlin extension form of LiveDataThreadUtilsKt.setThreadSave, which does the work. */
fun <T> MutableLiveData<T>.setThreadSave(value: T) {
    LiveDataThreadUtilsKt.setThreadSave(this, value)
}
