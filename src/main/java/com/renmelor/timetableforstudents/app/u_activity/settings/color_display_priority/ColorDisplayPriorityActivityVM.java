/*
 * Holds the preferences and the navigation used by the priority screen, exposes priority changes
 * as LiveData events, and builds the move dialog. showMoveMenu copies the stored priorities and
 * offers only the moves allowed at the tapped position. On a choice, it removes the item at that
 * position, reinserts the row's type one step up or down, and saves the whole list through
 * savePriorities. The stored list changes only when a dialog choice is handled, not when the menu
 * opens.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority;

import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AppPrefInteractor;
import unnamed.DialogEvent;
import unnamed.Event;
import unnamed.PairFactory;
import unnamed.ResultRouter;
import unnamed.StateHolder;
import unnamed.TextRes;
import unnamed.TimetableItemType;

/**
 * [ColorDisplayPriorityActivityVM]- keeps the color display priority
 * and lets the user move an item up or down in it.
 */
@HiltViewModel
public final class ColorDisplayPriorityActivityVM extends StateHolder<ColorDisplayPriorityActivityVM.EmptyState> {
    public final AppPrefInteractor appPreferences;
    public final ResultRouter appNavigation;
    /**
     * Derived once in the constructor from appPreferences.getPrioritiesChanged, with one Event for
     * each emission; ColorDisplayPriorityActivity observes it to redraw.
     */
    public final LiveData<Event<Unit>> events;

    /**
     * Fieldless marker state; it is saved as a single nonzero int.
     */
    public static final class EmptyState implements Parcelable {
        public static final Parcelable.Creator<EmptyState> CREATOR = new StateCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(1);
        }

        public static final class StateCreator implements Parcelable.Creator<EmptyState> {
            @Override
            public final EmptyState createFromParcel(Parcel in) {
                // Returns null when the stored marker is zero.
                Intrinsics.checkNotNullParameter(in, "in");
                // a written zero marks a missing state
                return in.readInt() != 0 ? new EmptyState() : null;
            }

            @Override
            public final EmptyState[] newArray(int size) {
                return new EmptyState[size];
            }
        }
    }

    @Inject
    public ColorDisplayPriorityActivityVM(SavedStateHandle savedStateHandle, AppPrefInteractor appPreferences, ResultRouter appNavigation) {
        // Unlike the about screen, this class passes an initial EmptyState to StateHolder.
        super(savedStateHandle, "ColorDisplayPriorityActivityVM", new EmptyState());
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(appNavigation, "appNavigation");
        this.appPreferences = appPreferences;
        this.appNavigation = appNavigation;
        // Each Unit emission becomes an Event through ColorDisplayPriorityActivityVM$EventMapper.
        LiveData data = Transformations.map(appPreferences.getPrioritiesChanged(), ColorDisplayPriorityActivityVM$EventMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(appP\u2026Changed) { it.toEvent() }");
        this.events = data;
    }

    public final AppPrefInteractor getPreferences() {
        return this.appPreferences;
    }

    public final LiveData<Event<Unit>> getEvents() {
        return this.events;
    }

    /**
     * Replaces the whole stored order with the given list.
     */
    public final void savePriorities(List<? extends TimetableItemType> priorities) {
        appPreferences.setPriorities(priorities);
    }

    public final void showMoveMenu(final Triple<Integer, String, ? extends TimetableItemType> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Works on a new mutable list. Menu choices edit this list, and it is then saved as a
        // whole.
        final List priorities = CollectionsKt.toMutableList((java.util.Collection) appPreferences.getPriorities());
        final int position = ((Number) data.getFirst()).intValue();
        // pairs of (action: 0 moves up, 1 moves down; title resource)
        final ArrayList options = new ArrayList<>();
        // Position 0 gets no up option and position 2 gets no down option; any other position gets
        // both. Example: position 0 yields only (1, down).
        if (position != 0) {
            options.add(PairFactory.create(Integer.valueOf(0), Integer.valueOf(R.string.up)));
        }
        if (position != 2) {
            options.add(PairFactory.create(Integer.valueOf(1), Integer.valueOf(R.string.down)));
        }
        // Titles follow the order of options, so dialog index i means options[i], not action i.
        ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
        for (Pair option : (ArrayList<Pair>) options) {
            titles.add(new TextRes.ResText(((Number) option.getSecond()).intValue(), null));
        }
        final class MoveOptionHandler extends Lambda implements Function2 {
            MoveOptionHandler() {
                super(2);
            }

            public final void onClick(DialogInterface dialog, int it) {
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                // The action is read from options because the list may be shorter than two.
                // Example: at position 2 the options are [(0, up)], so index 0 gives action 0.
                int action = ((Number) ((Pair) options.get(it)).getFirst()).intValue();
                if (action != 0) {
                    if (action == 1) {
                        // Moves down. Example: [A, B, C] at position 1 becomes [A, C] after
                        // removal, then [A, C, B] once the row's type is inserted at 2.
                        priorities.remove(position);
                        priorities.add(position + 1, data.getThird());
                        ColorDisplayPriorityActivityVM.this.savePriorities(priorities);
                    }
                } else {
                    // Moves up. Example: [A, B, C] at position 2 becomes [A, B] after removal,
                    // then [A, C, B] once the row's type is inserted at 1.
                    priorities.remove(position);
                    priorities.add(position - 1, data.getThird());
                    ColorDisplayPriorityActivityVM.this.savePriorities(priorities);
                }
            }

            @Override
            public Object invoke(Object dialog, Object which) {
                onClick((DialogInterface) dialog, ((Number) which).intValue());
                return Unit.INSTANCE;
            }
        }
        MoveOptionHandler handler = new MoveOptionHandler();
        // Pairs the move titles with the handler that applies the chosen move.
        DialogEvent.Choice listDialog = new DialogEvent.Choice(titles, handler);
        // every argument but the list dialog at its default
        DialogEvent event = new DialogEvent(null, null, null, null, null, listDialog, null);
        // Showing the dialog and sending back the choice are left to whoever handles
        // appNavigation's events.
        this.appNavigation.dispatch(event);
    }
}
