package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable time slot. Start and end times are required; dayWeekId and dateId may be null.
 */
public final class TimetableTimeAndDate {
    public final Long dateId;

    public final Long dayWeekId;
    public final long id;

    public final String timeEnd;

    public final String timeStart;

    public TimetableTimeAndDate(long id, String timeStart, String timeEnd, Long dayWeekId, Long dateId) {
        Intrinsics.checkNotNullParameter(timeStart, "timeStart");
        Intrinsics.checkNotNullParameter(timeEnd, "timeEnd");
        this.id = id;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.dayWeekId = dayWeekId;
        this.dateId = dateId;
    }

    // Each set bit of mask keeps the value of data for that argument.
    public static TimetableTimeAndDate copy$default(TimetableTimeAndDate data, long id, String timeStart, String timeEnd, Long dayWeekId, Long dateId, int mask, Object marker) {
        // Example: mask 0x1E keeps timeStart, timeEnd, dayWeekId and dateId from data and takes
        // only id from the arguments. Mask 0 takes every argument.
        return data.copy((mask & 1) != 0 ? data.id : id, (mask & 2) != 0 ? data.timeStart : timeStart, (mask & 4) != 0 ? data.timeEnd : timeEnd,
                (mask & 8) != 0 ? data.dayWeekId : dayWeekId, (mask & 0x10) != 0 ? data.dateId : dateId);
    }

    /**
     * Applies the same null checks as the constructor, so a copy cannot drop a required time.
     */
    public final TimetableTimeAndDate copy(long id, String timeStart, String timeEnd, Long dayWeekId, Long dateId) {
        Intrinsics.checkNotNullParameter(timeStart, "timeStart");
        Intrinsics.checkNotNullParameter(timeEnd, "timeEnd");
        return new TimetableTimeAndDate(id, timeStart, timeEnd, dayWeekId, dateId);
    }

    public final Long getDateId() {
        return this.dateId;
    }

    public final Long getDayWeekId() {
        return this.dayWeekId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTimeEnd() {
        return this.timeEnd;
    }

    public final String getTimeStart() {
        return this.timeStart;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimetableTimeAndDate) {
                TimetableTimeAndDate timetableTimeAndDate = (TimetableTimeAndDate) obj;
                if (this.id == timetableTimeAndDate.id && Intrinsics.areEqual(this.timeStart, timetableTimeAndDate.timeStart) && Intrinsics.areEqual(this.timeEnd, timetableTimeAndDate.timeEnd) && Intrinsics.areEqual(this.dayWeekId, timetableTimeAndDate.dayWeekId) && Intrinsics.areEqual(this.dateId, timetableTimeAndDate.dateId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes id, timeStart, timeEnd, dayWeekId and dateId in the same order equals compares
        // them, with 0 for a null id field.
        int result = Long.hashCode(this.id) * 31;
        String timeStart = this.timeStart;
        int dateHash = 0;
        int afterStart = (result + (timeStart != null ? timeStart.hashCode() : 0)) * 31;
        String timeEnd = this.timeEnd;
        int afterEnd = (afterStart + (timeEnd != null ? timeEnd.hashCode() : 0)) * 31;
        Long dayWeekId = this.dayWeekId;
        int afterDayWeek = (afterEnd + (dayWeekId != null ? dayWeekId.hashCode() : 0)) * 31;
        Long dateId = this.dateId;
        if (dateId != null) {
            dateHash = dateId.hashCode();
        }
        return afterDayWeek + dateHash;
    }

    @Override
    public String toString() {
        // The label printed here is TimetableTimeAndDateData, followed by the fields in
        // constructor order.
        StringBuilder sb = new StringBuilder("TimetableTimeAndDateData(id=");
        sb.append(this.id);
        sb.append(", timeStart=");
        sb.append(this.timeStart);
        sb.append(", timeEnd=");
        sb.append(this.timeEnd);
        sb.append(", dayWeekId=");
        sb.append(this.dayWeekId);
        sb.append(", dateId=");
        sb.append(this.dateId);
        sb.append(")");
        return sb.toString();
    }
}
