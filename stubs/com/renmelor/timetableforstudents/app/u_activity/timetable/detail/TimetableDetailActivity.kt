package com.renmelor.timetableforstudents.app.u_activity.timetable.detail

import android.app.Activity

/** Stand-in for the class detail screen built on branch issue-5b; delete it when that screen is merged. */
class TimetableDetailActivity : Activity()
