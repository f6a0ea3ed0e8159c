/*
 * A named option with a default value and a KeyUpdater that writes the key bytes and a value into
 * a MessageDigest. Equality and hashing use only the key string. The key bytes are encoded once on
 * first use and cached.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class Option<T> {

    /**
     * Lazily filled by getKeyBytes; volatile so the cached array is visible across threads. A race
     * can encode twice, with equal results.
     */
    @Nullable
    public volatile byte[] keyBytes;
    @NonNull
    public final String key;
    @Nullable
    public final T value;
    @NonNull
    public final KeyUpdater<T> updater;

    public Option(@NonNull String key, @Nullable T value, @NonNull KeyUpdater<T> updater) {
        // An empty key is rejected at construction.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public static <T> Option<T> create(@NonNull String key, @Nullable T value, @NonNull KeyUpdater<T> updater) {
        return new Option<>(key, value, updater);
    }

    public static <T> KeyUpdater<T> emptyUpdater() {
        // One shared no-op updater is cast to any T; it ignores its arguments, so the unchecked
        // cast is never exercised.
        return (KeyUpdater<T>) EMPTY_UPDATER;
    }

    public static <T> Option<T> ofKey(@NonNull String key) {
        return new Option<>(key, null, emptyUpdater());
    }

    /**
     * The value is stored, but with the empty updater it never affects a digest.
     */
    public static <T> Option<T> of(@NonNull String key, @Nullable T value) {
        return new Option<>(key, value, emptyUpdater());
    }

    @Nullable
    public T getValue() {
        return value;
    }

    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        // Only the key is compared, so two Options with the same key but different values,
        // updaters or type arguments are equal.
        if (o instanceof Option) {
            Option<?> that = (Option<?>) o;
            return this.key.equals(that.key);
        }
        return false;
    }

    /**
     * Digests the value passed in, not this.value, so the caller chooses which value the digest
     * reflects.
     */
    public void updateDigest(@Nullable T value, @NonNull MessageDigest messageDigest) {
        updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

    public interface KeyUpdater<T> {
        void update(@NonNull byte[] keyBytes, T value, @NonNull MessageDigest messageDigest);
    }

    /**
     * Adds nothing to the digest, not even the key bytes.
     */
    public static final KeyUpdater<Object> EMPTY_UPDATER = (keyBytes, value, messageDigest) -> {
    };
}
