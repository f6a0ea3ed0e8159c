/*
 * Immutable holder that pairs a status code with an optional Parcelable value and a string key.
 * The constructor rejects a null status code or a null key through Kotlin null checks, but it
 * accepts a null value. StatusCode wraps an int, and Canceled is a ready shared instance of it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

public final class ResultState<T extends Parcelable> extends AbstractBase {
    public final StatusCode statusCode;
    public final String stateKey;
    public final T value;

    public ResultState(StatusCode statusCode, T value, String stateKey) {
        super(null);
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        Intrinsics.checkNotNullParameter(stateKey, "stateKey");
        this.statusCode = statusCode;
        // The value is not null-checked, so getValue may return null.
        this.value = value;
        this.stateKey = stateKey;
    }

    public final T getValue() {
        return this.value;
    }

    public final String getStateKey() {
        return this.stateKey;
    }

    public static abstract class StatusCode {
        public final int code;

        /**
         * A single shared instance carries code -1, Activity.RESULT_OK, with which a screen hands back its state.
         */
        public static final class Canceled extends StatusCode {
            public static final Canceled INSTANCE = new Canceled();

            public Canceled() {
                super(-1, null);
            }
        }

        /**
         * The marker argument is ignored, and the call forwards to the one-argument constructor.
         */
        public StatusCode(int code, DefaultConstructorMarker marker) {
            this(code);
        }

        public StatusCode(int code) {
            this.code = code;
        }

        public final int getCode() {
            return this.code;
        }
    }

    public final StatusCode getStatusCode() {
        return this.statusCode;
    }
}
