package unnamed

/**
 * Holds nothing, a single element, or an [ArrayList] of elements, without wrapping a single element into a list.
 */
@JvmInline
value class CompactList<E>(private val holder: Any? = null) {

    /**
     * Adding to an existing ArrayList mutates it in place, so every CompactList sharing that
     * holder sees the new element.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun plus(element: E): CompactList<E> {
        // A list element could not be told apart from the backing list
        if (Debug.ENABLED && element is List<*>) throw AssertionError()
        return when (holder) {
            null -> CompactList(element)
            is ArrayList<*> -> {
                (holder as ArrayList<E>).add(element)
                CompactList(holder)
            }
            else -> {
                // The second element promotes the single held value into a list that starts with
                // room for 4 elements.
                val list = ArrayList<E>(4)
                list.add(holder as E)
                list.add(element)
                CompactList(list)
            }
        }
    }
}
