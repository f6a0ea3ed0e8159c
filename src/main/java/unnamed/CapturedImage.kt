package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * An image of homework: its id in the list and the uri of its file in the app's storage.
 */
data class CapturedImage(val id: Long, val uri: Uri) : Parcelable {

    /** The image's file, as the editor names it. */
    val file: Uri get() = uri

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CapturedImage> {
        override fun createFromParcel(parcel: Parcel): CapturedImage =
            CapturedImage(parcel.readLong(), parcel.readParcelable(Uri::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<CapturedImage?> = arrayOfNulls(size)
    }
}
