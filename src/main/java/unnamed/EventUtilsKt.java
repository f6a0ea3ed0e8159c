/*
 * Wraps a value in a new Event and delivers it through MutableLiveData.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class EventUtilsKt {
    public static final <T> void setEvent(MutableLiveData<Event<T>> $this$setEvent, T value) {
        Intrinsics.checkNotNullParameter($this$setEvent, "$this$setEvent");
        // Uses setValue, so it must run on the main thread; each call creates a fresh Event, even
        // for an equal value.
        $this$setEvent.setValue(new Event<>(value));
    }

    /**
     * Like setEvent, from any thread: off the main thread the Event is posted to it.
     */
    public static final <T> void setEventThreadSave(MutableLiveData<Event<T>> liveData, T value) {
        // A thread with no looper gets null here and takes the post path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(new Event<>(value));
        } else {
            // If several posts arrive before the main thread runs, LiveData delivers only the last
            // one.
            liveData.postValue(new Event<>(value));
        }
    }

    public static final <T> Event<T> asEvent(T value) {
        return new Event<>(value);
    }
}
