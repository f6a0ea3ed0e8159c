package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object holding a start time and an end time as strings; this class does not check their
 * format.
 */
public final class TimetableMuteData {
    public final String timeEnd;
    public final String timeStart;

    public TimetableMuteData(String timeStart, String timeEnd) {
        // Both times are required: a null argument throws here, before any field is set.
        Intrinsics.checkNotNullParameter(timeStart, "timeStart");
        Intrinsics.checkNotNullParameter(timeEnd, "timeEnd");
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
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
            if (obj instanceof TimetableMuteData) {
                TimetableMuteData timetableMuteData = (TimetableMuteData) obj;
                if (Intrinsics.areEqual(this.timeStart, timetableMuteData.timeStart) && Intrinsics.areEqual(this.timeEnd, timetableMuteData.timeEnd)) {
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
        String start = this.timeStart;
        int i = 0;
        // The hash is start.hashCode() * 31 + end.hashCode(), so swapping start and end usually
        // changes it.
        int hashCode = (start != null ? start.hashCode() : 0) * 31;
        String end = this.timeEnd;
        if (end != null) {
            i = end.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "TimetableMuteData(timeStart=" + this.timeStart + ", timeEnd=" + this.timeEnd + ")";
    }
}
