/*
 * Immutable value pairing an id and a date range with optional day-of-week and date data. equals
 * and hashCode both cover all five fields, so equal objects always hash alike and the type works
 * as a map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.model.DateNullData;
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekNullData;

import java.util.Date;

public final class TimetableDayWeekOrDate {
    /**
     * Has no getter; read the public field directly.
     */
    public final long id;
    
    public final Date dateStart;
    
    public final Date dateEnd;
    
    public final DayWeekNullData dayWeekData;
    
    public final DateNullData dateData;
    
    public TimetableDayWeekOrDate(long id, Date dateStart, Date dateEnd, DayWeekNullData dayWeekData, DateNullData dateData) {
        super();
        this.id = id;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.dayWeekData = dayWeekData;
        this.dateData = dateData;
    }
    
    public final DateNullData getDateData() {
        return this.dateData;
    }
    
    public final Date getDateEnd() {
        return this.dateEnd;
    }
    
    public final Date getDateStart() {
        return this.dateStart;
    }
    
    public final DayWeekNullData getDayWeekData() {
        return this.dayWeekData;
    }
    
    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once; otherwise the other must be this class with an
        // equal id and equal, null-safe, remaining fields.
        if(this != other) {
            if(other instanceof TimetableDayWeekOrDate) {
                TimetableDayWeekOrDate tmp = (TimetableDayWeekOrDate)other;
                if(id == tmp.id && Intrinsics.areEqual(dateStart, tmp.dateStart) && Intrinsics.areEqual(dateEnd, tmp.dateEnd) && Intrinsics.areEqual(dayWeekData, tmp.dayWeekData) && Intrinsics.areEqual(dateData, tmp.dateData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Standard 31-multiplier fold with nulls counting 0. Example: id 1 with all other fields
        // null gives 1, then 31, 961, 29791, 923521.
        int result = Long.hashCode(id);
        result = 31 * result + (dateStart != null ? dateStart.hashCode() : 0);
        result = 31 * result + (dateEnd != null ? dateEnd.hashCode() : 0);
        result = 31 * result + (dayWeekData != null ? dayWeekData.hashCode() : 0);
        result = 31 * result + (dateData != null ? dateData.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        // Lists all five fields; Date and nested data print through their own toString.
        return "TimetableDayWeekOrDate(id=" + id + ", dateStart=" + dateStart + ", dateEnd=" + dateEnd + ", dayWeekData=" + dayWeekData + ", dateData=" + dateData + ')';
    }
}
