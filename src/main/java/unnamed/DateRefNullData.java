/*
 * Immutable holder for a nullable id, date, count and timetable id, with value equality, hashing
 * and a readable `toString` over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateRefNullData {
    public final Integer count;
    public final Date date;
    public final Long id;
    public final Long timetableId;

    public DateRefNullData(Long id, Date date, Integer count, Long timetableId) {
        this.id = id;
        this.date = date;
        this.count = count;
        this.timetableId = timetableId;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Date getDate() {
        return this.date;
    }

    public final Long getId() {
        return this.id;
    }

    public final Long getTimetableId() {
        return this.timetableId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; any object that is not a `DateRefNullData`
        // (including null) returns false.
        if (this != obj) {
            if (obj instanceof DateRefNullData) {
                DateRefNullData nullData = (DateRefNullData) obj;
                // `Intrinsics.areEqual` treats two nulls as equal, so instances whose matching
                // fields are all null compare equal.
                if (Intrinsics.areEqual(this.id, nullData.id) && Intrinsics.areEqual(this.date, nullData.date) && Intrinsics.areEqual(this.count, nullData.count) && Intrinsics.areEqual(this.timetableId, nullData.timetableId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, and the result is ((id*31 + date)*31 + count)*31 +
        // timetableId. Example: all fields null gives 0, and only timetableId=5L gives 5.
        int hashCode = (this.id != null ? this.id.hashCode() : 0) * 31;
        int dateHash = (hashCode + (this.date != null ? this.date.hashCode() : 0)) * 31;
        int countHash = (dateHash + (this.count != null ? this.count.hashCode() : 0)) * 31;
        return countHash + (this.timetableId != null ? this.timetableId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DateRefNullData(id=" + this.id + ", date=" + this.date + ", count=" + this.count + ", timetableId=" + this.timetableId + ")";
    }
}
