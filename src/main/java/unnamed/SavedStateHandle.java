/*
 * Key-value store for state that must survive recreation. Plain values live in map `a`. Providers
 * registered in `b` are asked for a `Bundle` at save time, and each bundle is stored under the
 * provider's key. Keys that have a holder in `c` are routed to that holder by `set`. Provider `d`,
 * returned by `c()`, writes `a` out as parallel "keys" and "values" lists. The static factory `a`
 * rebuilds a handle from such a bundle plus defaults.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.savedstate.SavedStateRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {

    /**
     * Below API 21, `int.class` takes the place of `Size` and `SizeF`, so the array keeps the same
     * length on every version.
     */
    public static final Class[] ACCEPTABLE_CLASSES = {boolean.class, boolean[].class, double.class, double[].class, int.class, int[].class, long.class, long[].class, String.class, String[].class, Binder.class, Bundle.class, byte.class, byte[].class, char.class, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, float.class, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, short.class, short[].class, SparseArray.class, Build.VERSION.SDK_INT >= 21 ? Size.class : int.class, Build.VERSION.SDK_INT >= 21 ? SizeF.class : int.class};
    /**
     * Maps a key to a provider. At save time, each provider's bundle is stored under its key via
     * `set`.
     */
    public final Map<String, SavedStateRegistry.SavedStateProvider> b = new HashMap<>();

    public final Map<String, Object> a;
    /**
     * When a key has a holder, `set` passes the value to that holder and does not itself put it
     * into `a`.
     */
    public final Map<String, StateValueHolder<?>> c = new HashMap<>();
    // Collects the state of every registered provider and writes all values as parallel key/value lists
    public final SavedStateRegistry.SavedStateProvider d = new SavedStateRegistry.SavedStateProvider() {
        @Override
        public Bundle saveState() {
            // Iterating over a copy means that changes to `b` made during a provider's `saveState`
            // cannot disturb this loop.
            for (Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry : new HashMap<>(SavedStateHandle.this.b).entrySet()) {
                SavedStateHandle.this.set(entry.getKey(), entry.getValue().saveState());
            }
            Set<String> keySet = SavedStateHandle.this.a.keySet();
            ArrayList keys = new ArrayList(keySet.size());
            ArrayList values = new ArrayList(keys.size());
            // Keys and values are appended in the same order, so index i of "keys" pairs with
            // index i of "values".
            for (String key : keySet) {
                keys.add(key);
                values.add(SavedStateHandle.this.a.get(key));
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("keys", keys);
            bundle.putParcelableArrayList("values", values);
            return bundle;
        }
    };

    public SavedStateHandle() {
        a = new HashMap<>();
    }

    public SavedStateHandle(Map<String, Object> map) {
        a = new HashMap<>(map);
    }

    public static SavedStateHandle a(Bundle restoredState, Bundle defaultState) {
        // With neither bundle present, the handle starts empty.
        if (restoredState == null && defaultState == null) {
            return new SavedStateHandle();
        }
        HashMap hashMap = new HashMap();
        // Defaults are copied first and restored entries afterwards, so a restored value overrides
        // its default. Example: defaults {"x":1} with restored keys ["x"] and values [2] gives
        // x=2.
        if (defaultState != null) {
            for (String key : defaultState.keySet()) {
                hashMap.put(key, defaultState.get(key));
            }
        }
        if (restoredState == null) {
            return new SavedStateHandle(hashMap);
        }
        ArrayList keys = restoredState.getParcelableArrayList("keys");
        ArrayList values = restoredState.getParcelableArrayList("values");
        // Both lists must exist and have equal length, or restoring fails with
        // `IllegalStateException`.
        if (keys == null || values == null || keys.size() != values.size()) {
            throw new IllegalStateException("Invalid bundle passed as restored state");
        }
        for (int i = 0; i < keys.size(); i++) {
            hashMap.put((String) keys.get(i), values.get(i));
        }
        return new SavedStateHandle(hashMap);
    }

    /**
     * Null is always accepted. Any other value must be an instance of one of the listed classes.
     * Primitive class entries never match a boxed value, but an `Integer` still passes through
     * `Serializable`.
     */
    public static void validateValue(Object obj) {
        if (obj == null) {
            return;
        }
        boolean z = true;
        Class[] clsArr = ACCEPTABLE_CLASSES;
        int length = clsArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                z = false;
                break;
            } else if (clsArr[i].isInstance(obj)) {
                break;
            } else {
                i++;
            }
        }
        if (!z) {
            throw new IllegalArgumentException("Can't put value with type " + obj.getClass() + " into saved state");
        }
    }

    /**
     * The cast is unchecked; a wrong `T` only fails where the caller uses the value.
     */
    public <T> T get(String key) {
        return (T) a.get(key);
    }

    public SavedStateRegistry.SavedStateProvider c() {
        return this.d;
    }

    public <T> void set(String key, T value) {
        // Validation runs before either path, so a rejected type reaches neither the holder nor
        // the map.
        validateValue(value);
        StateValueHolder holder = (StateValueHolder) this.c.get(key);
        if (holder != null) {
            holder.updateValue(value);
        } else {
            this.a.put(key, value);
        }
    }
}
