package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renmelor.timetableforstudents.R

/** Offers the file at uri to other apps, with read access to it. */
class ShareFileCommand(val uri: Uri) : Action() {
    override fun open(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }
}
