/*
 * Keeps the saved state for the day view of the timetable and works out where today falls among
 * the shown week days. The constructor passes a fixed key and a fresh, empty SavedState to
 * StateHolder. Each call to getCurrentDayIndex reads both the current day and the list of shown
 * days from the injected WeekHelper again.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import unnamed.StateHolder;
import unnamed.WeekHelper;

public final class TimetableDayFragmentVM extends StateHolder<TimetableDayFragmentVM.SavedState> {
    public final WeekHelper weekHelper;

    public TimetableDayFragmentVM(SavedStateHandle savedStateHandle, WeekHelper weekHelper) {
        super(savedStateHandle, "TimetableDayFragmentVM", new SavedState());
        this.weekHelper = weekHelper;
    }

    // Position of the current day among the shown days, or null when it is not shown.
    public final Integer getCurrentDayIndex(){
        int day = weekHelper.getCurrentDay();
        // Here day is boxed to Integer, so it matches only list entries equal to that Integer. For
        // example, with shown days [1, 2, 3] and current day 3 the result is 2, and with current
        // day 6 indexOf gives -1, which becomes null below.
        Integer index = weekHelper.getWeekDays().indexOf(day);
        return index == -1 ? null : index;
    }

    public static final class SavedState implements Parcelable{
        public SavedState() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The state has no fields, so a single marker is written. It must be non-zero, because
            // createFromParcel turns a 0 into null.
            parcel.writeInt(1);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                // Any non-zero marker gives a new empty instance, and 0 gives null.
                return in.readInt() != 0 ? new SavedState() : null;
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
