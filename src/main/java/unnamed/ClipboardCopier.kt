/*
 * Resolves both text resources against the context and puts them on the clipboard as a plain-text
 * clip, on each range change.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the system clipboard. */
class ClipboardCopier(private val context: Context) : RangeChangeListener {
    override fun onRangeChanged(label: TextRes, text: TextRes) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // setPrimaryClip replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText(label.resolve(context), text.resolve(context)))
    }
}
