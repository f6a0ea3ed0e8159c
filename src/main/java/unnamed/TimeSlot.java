/*
 * Parcelable value holding an id with start and end strings, using all three fields for equality
 * and hashing. writeToParcel writes the id, start and end in that order, and TimeSlotCreator reads
 * them back in the same order, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlot implements Parcelable {
    public final long id;
    public final String start;
    public final String end;

    public TimeSlot(final long id, final String start, final String end) {
        // Null start or end is rejected here. This also applies when a Parcel yields a null
        // string, because createFromParcel goes through this constructor.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.id = id;
        this.start = start;
        this.end = end;
    }

    public final long getId() {
        return this.id;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getEnd() {
        return this.end;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.start);
        parcel.writeString(this.end);
    }

    @Override
    public String toString() {
        // The text labels the value TimeModel, and that label appears in logs.
        return "TimeModel(id=" + this.id + ", start=" + this.start + ", end=" + this.end + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For example, id 1 with string hashes 2 and 3 gives
        // (1*31+2)*31+3 = 1026.
        final int n = 31;
        int n2 = Long.hashCode(this.id);
        n2 = n2 * n + (this.start != null ? this.start.hashCode() : 0);
        return n2 * n + (this.end != null ? this.end.hashCode() : 0);
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-circuits first; otherwise only another TimeSlot with an equal id, start
        // and end matches.
        if (this != o) {
            if (o instanceof TimeSlot) {
                final TimeSlot timeModel = (TimeSlot) o;
                if (this.id == timeModel.id && Intrinsics.areEqual(this.start, timeModel.start) && Intrinsics.areEqual(this.end, timeModel.end)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final class TimeSlotCreator implements Parcelable.Creator<TimeSlot> {
        public final TimeSlot createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads in write order: a long, then two strings.
            return new TimeSlot(parcel.readLong(), parcel.readString(), parcel.readString());
        }

        public final TimeSlot[] newArray(final int size) {
            return new TimeSlot[size];
        }
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field.
     */
    public static final Parcelable.Creator<TimeSlot> CREATOR = new TimeSlotCreator();
}
