/*
 * Declares four interfaces with one inject method each, covering the day and week timetable
 * providers and the day and week remote-view services. Each class is reached only through its own
 * interface, so none is injected through another's.
 */
package unnamed

import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableProvider
import com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget.DayTimetableRemoteViewService
import com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget.WeekTimetableProvider
import com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget.WeekTimetableRemoteViewService

/** The injectors the widgets' Hilt_ bases hand their providers and services to. */
interface DayTimetableProviderComponent {
    fun inject(provider: DayTimetableProvider)
}

interface WidgetComponent {
    fun inject(provider: WeekTimetableProvider)
}

interface DayTimetableRemoteViewService_GeneratedInjector {
    fun inject(service: DayTimetableRemoteViewService)
}

interface RemoteViewServiceComponent {
    fun inject(service: WeekTimetableRemoteViewService)
}
