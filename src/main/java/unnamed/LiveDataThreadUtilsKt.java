package unnamed;

import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public final class LiveDataThreadUtilsKt {
    public static final <T> void setEventThreadSave(@NotNull xe<Event<T>> liveData, T value) {
        ud1.e(liveData, "$this$setEventThreadSave");
        // Looper.myLooper() is null on a thread without a looper, so such callers take the else
        // branch with n's counterpart l.
        if (ud1.a(Looper.myLooper(), Looper.getMainLooper())) {
            liveData.n(new Event<>(value));
        } else {
            liveData.l(new Event<>(value));
        }
    }

    public static final <T> void setThreadSave(@NotNull xe<T> liveData, T value) {
        ud1.e(liveData, "$this$setThreadSave");
        if (ud1.a(Looper.myLooper(), Looper.getMainLooper())) {
            liveData.n(value);
        } else {
            liveData.l(value);
        }
    }
}
