/*
 * Maps an app error to a snackbar holding a string resource: file not found, file read or write
 * failure and a missing browser each get their own text.
 */
package com.renmelor.timetableforstudents.app.u_base.system

import com.renmelor.timetableforstudents.R
import unnamed.AbstractBase
import unnamed.AppError
import unnamed.LoadError
import unnamed.NoBrowserError
import unnamed.SnackbarModel
import unnamed.TextRes

/** Turns an app error into the message the screen shows for it. */
class SystemEventMapper {
    /**
     * Every other error falls to the unknown-error text, so each branch returns a snackbar and
     * none returns null.
     */
    fun map(error: AppError): AbstractBase? = when (error) {
        is LoadError.FileNotFoundError -> SnackbarModel(TextRes.ResText(R.string.error_file_not_found))
        is LoadError.IoFailure -> SnackbarModel(TextRes.ResText(R.string.error_file_io))
        is NoBrowserError -> SnackbarModel(TextRes.ResText(R.string.error_no_browser))
        else -> SnackbarModel(TextRes.ResText(R.string.error_unknown))
    }
}
