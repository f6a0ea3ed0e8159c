package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.DateData;

public final class DateMapper implements DateMapperPort {

    @Override
    public DateData map(RoomRef from) {
        // from must be non-null. Fields are passed in day, month, year order.
        Intrinsics.e(from, "from");
        return new DateData(from.getDay(), from.getMonth(), from.getYear());
    }

}
