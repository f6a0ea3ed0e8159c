/*
 * Wraps any value and delegates equality, hashing and text to static helpers that work on the raw
 * value; Closed is a separate value type carrying a Throwable. toString prints a contained Closed
 * as Closed(cause) and any other value as Value(x).
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResultBox<T> {
    public static final Companion companion = new Companion(null);
    public final Object value;

    /**
     * Returns its argument unchanged; no wrapper is created.
     */
    public static Object constructor_impl(Object value) {
        return value;
    }

    public static final ResultBox of(Object value) {
        return new ResultBox<>(value);
    }

    @Override
    public boolean equals(Object other) {
        return ResultBox.equals_impl(this.value, other);
    }

    @Override
    public int hashCode() {
        return ResultBox.hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return ResultBox.toString_impl(this.value);
    }

    public final Object unbox() {
        return this.value;
    }

    public ResultBox(Object value) {
        this.value = value;
    }

    /**
     * Only another ResultBox can be equal: ResultBox(5) equals ResultBox(5) but not the raw 5, and
     * two boxes holding null compare equal.
     */
    public static boolean equals_impl(Object value, Object other) {
        return other instanceof ResultBox && Intrinsics.areEqual(value, ((ResultBox) other).unbox());
    }

    public static int hashCode_impl(Object value) {
        // A null value hashes to 0, so hashing agrees with equals for boxes holding null.
        int hash = value != null ? value.hashCode() : 0;
        return hash;
    }

    public static String toString_impl(Object value) {
        if (value instanceof ResultBox.Closed) {
            return value.toString();
        }
        // Example: ResultBox(5) prints Value(5); a null value prints Value(null).
        return "Value(" + value + ')';
    }

    public static final class Closed {
        public final Throwable cause;

        @Override
        public boolean equals(Object other) {
            return other instanceof Closed && Intrinsics.areEqual(this.cause, ((Closed) other).cause);
        }

        @Override
        public int hashCode() {
            Throwable cause = this.cause;
            int hash = cause != null ? cause.hashCode() : 0;
            return hash;
        }

        @Override
        public String toString() {
            return "Closed(" + this.cause + ')';
        }

        public Closed(Throwable cause) {
            super();
            this.cause = cause;
        }
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
