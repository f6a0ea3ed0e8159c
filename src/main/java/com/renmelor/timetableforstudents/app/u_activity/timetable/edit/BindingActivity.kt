package com.renmelor.timetableforstudents.app.u_activity.timetable.edit

import android.content.Context
import android.widget.ArrayAdapter

/** The base the class editor is written on: its Hilt base, an edit screen. */
typealias BindingActivity<VB, VM> = Hilt_TimetableEditActivity<VB, VM>

/** An adapter of suggestions for a text field. */
fun <T> Context.createArrayAdapter() = ArrayAdapter<T>(this, android.R.layout.simple_dropdown_item_1line)
