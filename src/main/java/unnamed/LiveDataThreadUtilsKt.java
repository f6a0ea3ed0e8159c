/*
 * Stores a value into a MutableLiveData from any thread. On the main looper's thread it uses
 * setValue, which delivers to observers synchronously; on any other thread it uses postValue.
 * setEventThreadSave first wraps the value in a new Event.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LiveDataThreadUtilsKt {
    public static final <T> void setEventThreadSave(@NotNull MutableLiveData<Event<T>> liveData, T value) {
        Intrinsics.checkNotNullParameter(liveData, "$this$setEventThreadSave");
        // Looper.myLooper() is null on a thread without a looper, so such callers take the else
        // branch with setValue's counterpart postValue.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            liveData.setValue(new Event<>(value));
        } else {
            // postValue keeps only the latest pending value, so several posts before the main
            // thread runs deliver just the last Event.
            liveData.postValue(new Event<>(value));
        }
    }

    public static final <T> void setThreadSave(@NotNull MutableLiveData<T> liveData, T value) {
        Intrinsics.checkNotNullParameter(liveData, "$this$setThreadSave");
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
