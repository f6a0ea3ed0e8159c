package com.renmelor.timetableforstudents.app.u_activity.settings.data

import android.content.DialogInterface
import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper

/**
 * Sets the flag of the toggled option in selection. The indices follow the twelve options of the
 * save, share and load dialogs.
 */
class OptionToggleListener(
    private val selection: AppDataHelper.DataSelection
) : (DialogInterface, Int, Boolean) -> Unit {

    override fun invoke(dialog: DialogInterface, option: Int, status: Boolean) {
        when (option) {
            0 -> selection.timetable = status
            1 -> selection.homework = status
            2 -> selection.gradeStatistic = status
            3 -> selection.exam = status
            4 -> selection.grade = status
            5 -> selection.examGroup = status
            6 -> selection.lesson = status
            7 -> selection.teacher = status
            8 -> selection.room = status
            9 -> selection.type = status
            10 -> selection.time = status
            11 -> selection.weekend = status
        }
    }
}
