/*
 * Unchecked generic cast; a wrong type fails only where the result is used.
 */
package unnamed;

public final class UncheckedCasts {

    @SuppressWarnings("unchecked")
    public static <T> T unsafeCast(Object o) {
        return (T) o;
    }
}
