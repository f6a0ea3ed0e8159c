/*
 * View model for the widget settings screen. It keeps no screen state of its own: it registers an
 * EmptyState with StateHolder and passes reads and writes of the day and week reset flags straight
 * to WidgetPrefInteractor. Each getter therefore returns whatever is stored when it is called, and
 * each setter takes effect immediately through the interactor.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.widgets;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StateHolder;
import unnamed.WidgetPrefInteractor;

public final class WidgetsActivityVM extends StateHolder<WidgetsActivityVM.EmptyState> {
    public final WidgetPrefInteractor widgetPrefs;

    public WidgetsActivityVM(SavedStateHandle savedStateHandle, WidgetPrefInteractor widgetPrefInteractor) {
        // Registers under this key with an EmptyState as its initial state.
        super(savedStateHandle, "WidgetsActivityVM", new EmptyState());
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(widgetPrefInteractor, "widgetPrefInteractor");
        this.widgetPrefs = widgetPrefInteractor;
    }

    public final boolean isDayReset() {
        return this.widgetPrefs.isDayReset();
    }

    public final void setDayReset(boolean isDayReset) {
        this.widgetPrefs.setDayReset(isDayReset);
    }

    public final boolean isWeekReset() {
        return this.widgetPrefs.isWeekReset();
    }

    public final void setWeekReset(boolean isWeekReset) {
        this.widgetPrefs.setWeekReset(isWeekReset);
    }

    /**
     * Carries no data; its parcel form is a single int that only records that an instance was
     * present.
     */
    public static final class EmptyState implements Parcelable {
        public static final Parcelable.Creator<EmptyState> CREATOR = new EmptyStateCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Writes 1 as a presence marker, which createFromParcel reads back to decide whether
            // to build an instance.
            parcel.writeInt(1);
        }

        public static final class EmptyStateCreator implements Parcelable.Creator<EmptyState> {
            @Override
            public final EmptyState createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // A nonzero marker, such as the 1 written by writeToParcel, gives a new instance;
                // a 0 gives null.
                boolean value = in.readInt() != 0;
                if (value) {
                    return new EmptyState();
                }
                return null;
            }

            @Override
            public final EmptyState[] newArray(int size) {
                return new EmptyState[size];
            }
        }
    }
}
