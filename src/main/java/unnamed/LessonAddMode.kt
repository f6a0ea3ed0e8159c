package unnamed

/**
 * What the Timetable tab's edit button gives a new class: nothing, or the day selected in the day
 * view together with the week shown.
 */
sealed class LessonAddMode {
    object Empty : LessonAddMode()
    object SelectedDay : LessonAddMode()
}
