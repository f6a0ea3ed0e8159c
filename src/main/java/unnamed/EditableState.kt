package unnamed

/** The state of an edit screen: an id of 0 is a new item, any other an existing one. */
interface EditableState {
    val id: Long

    fun isNew(): Boolean = id == 0L

    fun isExisting(): Boolean = id != 0L

    fun isEditing(): Boolean = isExisting()
}
