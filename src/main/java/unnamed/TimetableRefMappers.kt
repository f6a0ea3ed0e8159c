package unnamed

import com.renmelor.timetableforstudents.d_core.db.model.DateData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData
import com.renmelor.timetableforstudents.d_core.db.model.TimetableData

/**
 * The rows behind a class shown on a day, back from the joined form the lists read to the stored
 * form, so that a deleted class, its one-off date or its day of a week can be written back (undo).
 */
interface DataRefDataToDateDataMapper : Mapper<DateRefNullData, DateData>

class DayWeekRefDataToDayWeekDataMapper : Mapper<DayWeekRefNullData, DayWeekData> {
    override fun map(from: DayWeekRefNullData): DayWeekData =
        DayWeekData(from.id ?: 0, from.day ?: 0, from.week ?: 0, from.timetableId ?: 0)
}

class TimetableDataMapperImpl : TimetableDataMapper {
    override fun map(from: TimetableFullData): TimetableData = TimetableData(
        from.id, from.color, from.lesson.id, from.teacher?.id, from.room?.id, from.type?.id, from.time.id,
        from.dateStart, from.dateEnd
    )
}
