package com.renmelor.timetableforstudents.app.u_base.result

import android.content.Intent

/** One onActivityResult call of an activity. */
data class CameraResult(val requestCode: Int, val resultCode: Int, val intent: Intent?)
