package unnamed

import android.os.Parcelable

/**
 * The state of an edit screen: id 0 is a new item, any other id an item already stored.
 */
interface EditableState : Identifiable, Parcelable {
    val isNew: Boolean
        get() = id == 0L

    val isEditing: Boolean
        get() = id != 0L

    val isPersisted: Boolean
        get() = id != 0L

    val isExisting: Boolean
        get() = id != 0L
}
