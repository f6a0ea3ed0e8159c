/*
 * Starts the edit screens reached from the statistics tab: attendance, exam and grade-statistic
 * entries. Each open method builds a blank start state for its editor and dispatches it through
 * the ResultRouter, wrapped in that editor's action type. The view model stores no data of its
 * own. Its State only writes a marker, so StateHolder can save and restore it under the
 * constructor's key.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivityVM;

import unnamed.OpenAttendEditAction;
import unnamed.OpenExamEditAction;
import unnamed.OpenGradeStatisticEditAction;
import unnamed.ResultRouter;
import unnamed.StateHolder;

public final class StatisticFragmentVM extends StateHolder<StatisticFragmentVM.State> {

    public final ResultRouter appNavigation;

    public StatisticFragmentVM(@NonNull SavedStateHandle savedStateHandle,
                               @NonNull ResultRouter appNavigation) {
        super(savedStateHandle, "StatisticFragmentVM", new State());

        this.appNavigation = appNavigation;
    }

    // The last two constructor arguments are the default-value mask and marker.
    public void openAttendEdit() {
        // With 0L, a null and empty strings as arguments, the attendance editor receives an
        // unfilled start state rather than a populated one.
        appNavigation.dispatch(
                new OpenAttendEditAction(new AttendEditActivityVM.State(0L, null, "", "", "", false))
        );
    }

    public void openExamEdit() {
        appNavigation.dispatch(
                new OpenExamEditAction(new ExamEditActivityVM.State(0L, false, null, null, "", "", "", "",
                        "", false))
        );
    }

    public void openGradeStatisticEdit() {
        appNavigation.dispatch(
                new OpenGradeStatisticEditAction(new GradeStatisticEditActivityVM.State(0L, "", "1", "", "",
                        null, false))
        );
    }

    public static final class State implements Parcelable {

        public static final Creator<State> CREATOR = new StateCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(1);
        }

        public static final class StateCreator implements Creator<State> {
            @Override
            public State createFromParcel(Parcel in) {
                State src = null;
                int checkSum = in.readInt();
                // writeToParcel always writes 1, so reading a State back gives a new instance. A
                // zero marker would give null.
                if (checkSum != 0) {
                    src = new State();
                }
                return src;
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        }
    }
}
