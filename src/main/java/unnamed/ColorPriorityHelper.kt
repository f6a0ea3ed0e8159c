package unnamed

/** A class's colour: the first one set among its sources, in the order of the colour priority setting. */
class ColorPriorityHelper(private val appPref: AppPreferences) {
    fun getPriorityColor(data: TimetableFullData): Int? =
        appPref.colorPriorityList.firstNotNullOfOrNull {
            when (it) {
                TimetableItemType.TIMETABLE -> data.color
                TimetableItemType.LESSON -> data.lesson.color
                TimetableItemType.TYPE -> data.type?.color
            }
        }
}
