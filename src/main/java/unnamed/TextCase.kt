/*
 * Parcels a constant by its name and reads it back through valueOf, so renaming a constant makes
 * parcels written under the old name unreadable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** How a TextRes.ResText is cased when it is resolved. */
enum class TextCase : Parcelable {
    Capitalized;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TextCase> {
        /**
         * readString()!! throws on a null string, and valueOf throws on a name that matches no
         * constant.
         */
        override fun createFromParcel(parcel: Parcel): TextCase = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<TextCase?> = arrayOfNulls(size)
    }
}
