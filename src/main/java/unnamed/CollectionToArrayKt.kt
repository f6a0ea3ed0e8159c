/*
 * Copies a collection's elements into an object array, either a new one or one the caller
 * supplies, while coping with the collection changing size during iteration. Both functions size
 * the target from collection.size and then fill it from the iterator. They shrink or
 * null-terminate the target when fewer elements arrive, and grow it by about half when more do.
 * Empty input yields the shared EMPTY_ARRAY or the caller's array with slot 0 nulled.
 */
package unnamed

/**
 * Shared zero-length result, so empty input allocates nothing.
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val it = collection.iterator()
    // The reported size can be stale, so an iterator with nothing to give still yields the empty
    // array.
    if (!it.hasNext()) {
        return EMPTY_ARRAY
    }

    var result = arrayOfNulls<Any>(size)
    var i = 0

    while (true) {
        result[i++] = it.next()

        if (i >= result.size) {
            if (!it.hasNext()) {
                return result
            }

            // The collection grew while iterating: enlarge by about half
            var newSize = (i * 3 + 1).ushr(1)

            // This happens only when i * 3 + 1 wraps past 2^32: for i = 1_500_000_000 it gives
            // 102_516_352, so the size is capped instead.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }

                newSize = Int.MAX_VALUE - 2
            }

            result = result.copyOf(newSize)
        } else {
            if (!it.hasNext()) {
                // Fewer elements arrived than size reported, e.g. size 5 but 3 read, so the array
                // is trimmed to copyOf(3).
                return result.copyOf(i)
            }
        }
    }
}

fun collectionToTypedArray(collection: Collection<*>, a: Array<Any?>): Array<Any?> {
    val size = collection.size
    var array = a

    if (size == 0) {
        if (array.isNotEmpty()) {
            // Nulling slot 0 marks that no elements follow.
            array[0] = null
        }

        return array
    }

    val it = collection.iterator()

    if (!it.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }

        return array
    }

    var i = 0
    // Reflection keeps the runtime component type of a; e.g. size 4 with a.size 2 gives a new
    // length-4 array of that type.
    var r = if ((size <= array.size)) array else java.lang.reflect.Array.newInstance(
        array.javaClass.getComponentType(),
        size
    ) as Array<Any?>

    while (true) {
        r[i++] = it.next()

        if (i < r.size) {
            if (!it.hasNext()) {
                // Null-terminate when the caller's array was filled in place
                if (r === array) {
                    array[i] = null
                } else {
                    // Here r is a fresh array with spare room, so it is trimmed to the i elements
                    // read.
                    array = r.copyOf(i)
                }

                break
            }
        } else {
            if (!it.hasNext()) {
                // Exact fit: r is returned as is, whether it is the caller's array or a new one.
                array = r

                break
            }

            // The collection grew while iterating: enlarge by about half
            val grown = i * 3 + 1
            var newSize = grown.ushr(1)

            // Same wraparound guard as in collectionToArray.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }

                newSize = Int.MAX_VALUE - 2
            }

            r = r.copyOf(newSize)
        }
    }

    return array
}
