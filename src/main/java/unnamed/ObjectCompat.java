/*
 * Null-safe equality and varargs hashing. Below SDK 19, equalsCompat repeats Objects.equals by
 * hand because that class is absent there.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectCompat {
    public static boolean equalsCompat(Object a, Object b) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Objects.equals(a, b);
        }
        return (a == b) || (a != null && a.equals(b));
    }

    public static int hashCodeCompat(Object... objArr) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Hashes the argument array by its elements; a null array gives 0.
        return Arrays.hashCode(objArr);
    }
}
