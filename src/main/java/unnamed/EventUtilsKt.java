package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class EventUtilsKt {
    /**
     * Each call posts a new Event wrapper, even for an equal value. LiveData.setValue must run on
     * the main thread.
     */
    public static final <T> void setEvent(MutableLiveData<Event<T>> $this$setEvent, T value) {
        Intrinsics.checkNotNullParameter($this$setEvent, "$this$setEvent");
        $this$setEvent.setValue(new Event<>(value));
    }

    public static final <T> Event<T> asEvent(T value) {
        return new Event<>(value);
    }
}
