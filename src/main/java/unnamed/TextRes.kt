/*
 * Holds user-facing text in a Parcelable form and turns it into a String with a Context only when
 * resolve is called. There are three forms: literal text, a string resource with an optional case
 * mode, and a format resource whose arguments are themselves TextRes. Format arguments are
 * resolved recursively before formatting. Each form writes its fields to a Parcel, and its CREATOR
 * reads them back in the same order.
 */
package unnamed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

sealed class TextRes : Parcelable {

    fun resolve(context: Context): String {
        return when (this) {
            is ResText -> context.getString(resId).run {
                // Only TextCase.Capitalized changes the string, upper-casing its first character
                // under root-locale rules; a null or any other mode leaves the resource text as
                // is.
                if (mode == TextCase.Capitalized) capitalize(Locale.ROOT)
                else this
            }
            is PlainText -> text
            is FormatText -> context.getString(resId, *args.map { it.resolve(context) }.toTypedArray())
        }
    }

    class PlainText(val text: String): TextRes() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<PlainText> {
            override fun createFromParcel(parcel: Parcel): PlainText {
                return PlainText(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PlainText?> {
                return arrayOfNulls(size)
            }
        }

    }

    class ResText(val resId: Int, val mode: TextCase? = null): TextRes() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            // The mode is written as a nested Parcelable that may be null, and it is read back
            // with this class's class loader.
            parcel.writeParcelable(mode, flags)
        }

        companion object CREATOR : Parcelable.Creator<ResText> {
            override fun createFromParcel(parcel: Parcel): ResText {
                return ResText(parcel.readInt(), parcel.readParcelable(ResText::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<ResText?> {
                return arrayOfNulls(size)
            }
        }

    }

    class FormatText(val resId: Int, vararg val args: TextRes): TextRes() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resId)
            // The count is written before the arguments so that createFromParcel knows how many
            // Parcelables to read.
            parcel.writeInt(args.size)
            args.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<FormatText> {
            override fun createFromParcel(parcel: Parcel): FormatText {
                val id = parcel.readInt()
                val size = parcel.readInt()
                val args = Array(size) {
                    parcel.readParcelable<TextRes>(FormatText::class.java.classLoader)
                }
                // readParcelable yields nullable elements; the cast assumes every argument written
                // was non-null.
                @Suppress("UNCHECKED_CAST")
                return FormatText(id, *(args as Array<TextRes>))
            }

            override fun newArray(size: Int): Array<FormatText?> {
                return arrayOfNulls(size)
            }
        }
    }

}
