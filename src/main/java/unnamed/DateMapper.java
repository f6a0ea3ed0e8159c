package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.DateData;

import kotlin.jvm.internal.Intrinsics;

public final class DateMapper implements DataRefDataToDateDataMapper {

    @Override
    public DateData map(DateRefNullData from) {
        // from must be non-null. Fields are passed in id, date, timetable id order.
        Intrinsics.checkNotNullParameter(from, "from");
        return new DateData(from.getId(), from.getDate(), from.getTimetableId());
    }

}
