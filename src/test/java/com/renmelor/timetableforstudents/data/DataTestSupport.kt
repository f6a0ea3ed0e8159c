package com.renmelor.timetableforstudents.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.renmelor.timetableforstudents.App
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent

/** The graph App built, as the screens reach it. */
fun graph(): AppComponent = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

/** The first value the LiveData delivers once Room has run its query. */
fun <T> LiveData<T>.await(): T {
    val observer = Observer<T> { }
    observeForever(observer)
    try {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    } finally {
        removeObserver(observer)
    }
}
