/*
 * Backs a menu of list screens. Each navigate method builds a new starting state for its target
 * screen, wraps that state in the screen's route object and dispatches it through the injected
 * router. The view model keeps no data of its own; its State is empty and exists so the
 * StateHolder base has a parcelable value. Calls are independent, so calling the same method twice
 * dispatches two separate routes.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.lists;

import android.os.Parcel;
import android.os.Parcelable;

import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivityVM;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NavigateToGradeList;
import unnamed.NavigateToLessonList;
import unnamed.NavigateToNoteLessonList;
import unnamed.NavigateToRoomList;
import unnamed.NavigateToTeacherList;
import unnamed.NavigateToTimeList;
import unnamed.NavigateToTimetableClassList;
import unnamed.EditTypeRoute;
import unnamed.OpenWeekendListAction;
import unnamed.ResultRouter;
import androidx.lifecycle.SavedStateHandle;
import unnamed.StateHolder;

public final class ListsFragmentVM extends StateHolder<ListsFragmentVM.State> {
    /**
     * Receives every route this view model dispatches; the constructor checks that it is not null.
     */
    public final ResultRouter appNavigation;

    public ListsFragmentVM(SavedStateHandle savedStateHandle, ResultRouter appNavigation) {
        // Starts from an empty State under the key given here.
        super(savedStateHandle, "ListsFragmentVM", new State());
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appNavigation, "appNavigation");
        this.appNavigation = appNavigation;
    }

    public final void navigateToGradeList() {
        // Each target screen gets a newly built state object, so nothing held by this view model
        // carries over into it.
        this.appNavigation.dispatch(new NavigateToGradeList(new GradeListActivityVM.State()));
    }

    public final void navigateToLessonList() {
        this.appNavigation.dispatch(new NavigateToLessonList(new LessonListActivityVM.EmptyState()));
    }

    public final void navigateToNoteLessonList() {
        this.appNavigation.dispatch(new NavigateToNoteLessonList(new NoteLessonListActivityVM.SavedState()));
    }

    public final void navigateToRoomList() {
        this.appNavigation.dispatch(new NavigateToRoomList(new RoomListActivityVM.SavedState()));
    }

    public final void navigateToTeacherList() {
        this.appNavigation.dispatch(new NavigateToTeacherList(new TeacherListActivityVM.SavedState()));
    }

    public final void navigateToTimeList() {
        this.appNavigation.dispatch(new NavigateToTimeList(new TimeListActivityVM.EmptyState()));
    }

    public final void navigateToTimetableClassList() {
        // This state takes five constructor values, and all five are null here.
        this.appNavigation.dispatch(new NavigateToTimetableClassList(new TimetableClassListActivityVM.State(null, null, null, null, null)));
    }

    public final void navigateToTypeList() {
        // The type and weekend lists use route classes named differently from the others, but they
        // are dispatched the same way.
        this.appNavigation.dispatch(new EditTypeRoute(new TypeListActivityVM.State()));
    }

    public final void navigateToWeekendList() {
        this.appNavigation.dispatch(new OpenWeekendListAction(new WeekendListActivityVM.EmptyState()));
    }

    /**
     * Has no fields and is written to a parcel as a single marker int.
     */
    public final static class State implements Parcelable {
        public State() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class StateCreator implements Parcelable.Creator<ListsFragmentVM.State> {
            @Override
            public final ListsFragmentVM.State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                // writeToParcel always writes 1, so a parcel it produced yields a new State; a 0
                // in that position yields null instead.
                return parcel.readInt() != 0 ? new State() : null;
            }

            @Override
            public final ListsFragmentVM.State[] newArray(int size) {
                return new ListsFragmentVM.State[size];
            }
        }

        public static final Parcelable.Creator<ListsFragmentVM.State> CREATOR = new StateCreator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Only the marker is written, because there is no other data to save.
            parcel.writeInt(1);
        }
    }
}
