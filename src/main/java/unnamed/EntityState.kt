package unnamed

/**
 * The state of an add/edit screen: the id of what it edits, 0 while it adds a new one.
 */
interface EntityState {
    val id: Long

    val isNew: Boolean get() = id == 0L

    val isExisting: Boolean get() = !isNew
}
