/*
 * Each property reads or writes one stored setting. startWeekCountDate and alwaysOpenWeekIndex are
 * nullable, so either may be unset.
 */
package unnamed

import java.util.Date

/** The app's stored settings (kept by TimetableSettings). */
interface AppPreferences {
    var numberOfWeeks: Int
    var weekNames: List<String>
    var currentWeekShift: Int
    var showWeekNumber: Boolean
    var startWeekCountDate: Date?
    var alwaysOpenWeekIndex: Int?
    var lessonDuration: Int
    var colorPriorityList: List<TimetableItemType>
    var gradeStatisticType: GradeStatisticType
    var muteDuringLesson: Boolean
    var muteMode: Int
    var notificationsLessons: Boolean
    var notificationsLessonsTime: Int
    var notificationsHomework: Boolean
    var notificationsHomeworkTime: String
}
