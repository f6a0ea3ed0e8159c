/*
 * Holds the main screen's state, which is the id of the selected bottom tab, and exposes three
 * one-shot event streams. Theme changes from the preferences interactor are mapped into events.
 * Homework and timetable events are pushed by openHomework and openTimetable, each through a
 * mutable source that is exposed as read-only LiveData. A tab change replaces the whole immutable
 * State through updateState.
 */
package com.renmelor.timetableforstudents.app.u_activity.main;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.renmelor.timetableforstudents.R;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Event;
import unnamed.EventUtilsKt;
import unnamed.StateHolder;
import unnamed.ThemePrefInteractor;

public final class MainActivityVM extends StateHolder<MainActivityVM.State> {
    /**
     * Mapped from the interactor's stream, so it emits one event for each theme-change
     * notification.
     */
    public final LiveData<Event<Unit>> themeChangedEvent;
    public final LiveData<Event<Unit>> homeworkEvent;
    /**
     * Written by openHomework; homeworkEvent refers to this same object, typed as read-only
     * LiveData.
     */
    public final MutableLiveData<Event<Unit>> homeworkEventSource = new MutableLiveData<>();
    public final LiveData<Event<Unit>> timetableEvent;
    public final MutableLiveData<Event<Unit>> timetableEventSource = new MutableLiveData<>();

    public MainActivityVM(SavedStateHandle savedStateHandle, ThemePrefInteractor themePrefInteractor) {
        // new State() starts on the timetable tab, and the string key is passed to StateHolder
        // together with the handle.
        super(savedStateHandle, "MainActivityVM", new State());
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(themePrefInteractor, "themePrefInteractor");
        // Transformations.map applies ThemeEventMapper to each emitted Unit. The resulting
        // LiveData observes the interactor's stream only while it has an active observer.
        LiveData map = Transformations.map(themePrefInteractor.themeChanged(), ThemeEventMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "Transformations.map(them\u2026Changed) { it.toEvent() }");
        this.themeChangedEvent = map;
        this.homeworkEvent = this.homeworkEventSource;
        this.timetableEvent = this.timetableEventSource;
    }

    public final int getSelectedFragment() {
        return getState().getSelectedFragment();
    }

    public final LiveData<Event<Unit>> getThemeChangedEvent() {
        return this.themeChangedEvent;
    }

    public final LiveData<Event<Unit>> getHomeworkEvent() {
        return this.homeworkEvent;
    }

    public final LiveData<Event<Unit>> getTimetableEvent() {
        return this.timetableEvent;
    }

    public final void selectFragment(int fragmentDestinationId) {
        // State is immutable, so a new instance is handed to updateState instead of a field being
        // changed; for example, selecting the homework tab replaces State(timetable id) with
        // State(homework id).
        updateState(getState().withSelectedFragment(fragmentDestinationId));
    }

    public final void openHomework() {
        // Called when the homework tab is reselected. The payload is always Unit, so only the
        // arrival of an event carries meaning.
        EventUtilsKt.setEvent(this.homeworkEventSource, Unit.INSTANCE);
    }

    public final void openTimetable() {
        EventUtilsKt.setEvent(this.timetableEventSource, Unit.INSTANCE);
    }

    /**
     * Parcelable so it can be saved and restored; its only data is the menu item id of the
     * selected tab.
     */
    public final static class State implements Parcelable {
        public final int selectedFragment;

        public State(int selectedFragment) {
            super();
            this.selectedFragment = selectedFragment;
        }

        public State() {
            // Mask 1 has bit 0 set, so the 0 passed here is ignored and the state starts as
            // R.id.navigation_timetable.
            this(0, 1, null);
        }

        // When bit 0 of the mask is set, the timetable tab is used as the default
        public State(int selectedFragment, int defaultConstructorMarker, DefaultConstructorMarker defaultConstructorMarker2) {
            // With mask 0, for example, selectedFragment is kept exactly as passed.
            this((defaultConstructorMarker & 1) != 0 ? R.id.navigation_timetable : selectedFragment);
        }

        public final int getSelectedFragment() {
            return this.selectedFragment;
        }

        public final MainActivityVM.State withSelectedFragment(int selectedFragment) {
            return new State(selectedFragment);
        }

        @Override
        public String toString() {
            return "State(selectedFragment=" + this.selectedFragment + ")";
        }

        @Override
        public int hashCode() {
            // The id itself serves as the hash, which is consistent with equals comparing only
            // this field.
            return this.selectedFragment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof MainActivityVM.State) {
                    MainActivityVM.State other = (MainActivityVM.State) obj;
                    return this.selectedFragment == other.selectedFragment;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public static final class StateCreator implements Parcelable.Creator<MainActivityVM.State> {
            @Override
            public final MainActivityVM.State createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                // Reads the single int that writeToParcel writes, so both sides must change
                // together if a field is added.
                return new State(parcel.readInt());
            }

            @Override
            public final MainActivityVM.State[] newArray(int size) {
                return new MainActivityVM.State[size];
            }
        }

        public static final Parcelable.Creator<MainActivityVM.State> CREATOR = new StateCreator();

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(this.selectedFragment);
        }
    }
}
