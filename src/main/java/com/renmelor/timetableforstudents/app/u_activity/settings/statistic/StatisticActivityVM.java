/*
 * Holds the statistic screen's logic. It reads and writes the saved statistic type through
 * AppPrefInteractor, exposes a stream that signals each change, and asks for a choice dialog.
 * showStatisticTypeDialog dispatches a DialogEvent with two labelled items through ResultRouter.
 * The picked index becomes a GradeStatisticType written back to preferences, and that write drives
 * the change stream StatisticActivity observes. SavedState carries no fields.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.statistic;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.R;

import unnamed.AppPrefInteractor;
import unnamed.DialogEvent;
import unnamed.GradeStatisticType;
import unnamed.ResultRouter;
import unnamed.StateHolder;
import unnamed.TextRes;

public final class StatisticActivityVM extends StateHolder<StatisticActivityVM.SavedState> {
    public final AppPrefInteractor appPreferences;
    public final ResultRouter appNavigation;
    /**
     * Each change reported by statisticTypeChanges becomes a Unit here. Values carry no data, only
     * the moment of change.
     */
    public final LiveData<Unit> statisticTypeEvents;

    public final AppPrefInteractor getAppPreferences() {
        return appPreferences;
    }

    public final LiveData<Unit> getStatisticTypeEvents() {
        return statisticTypeEvents;
    }

    public final void saveStatisticType(GradeStatisticType value) {
        appPreferences.setStatisticType(value);
    }

    public final void showStatisticTypeDialog() {
        // The dialog invokes this with the dialog and the index of the picked item.
        final class StatisticTypeSelected extends Lambda implements Function2 {
            public StatisticTypeSelected() {
                super(2);
            }

            public final void onTypeSelected(DialogInterface dialog, int which) {
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                GradeStatisticType type;
                StatisticActivityVM viewModel;
                // The index follows the item list below: 0 is the first label, the average, and 1
                // is the second, the sum. Any other index returns without saving. Reordering the
                // list without this switch would save the wrong type.
                switch (which) {
                    case 0:
                        viewModel = StatisticActivityVM.this;
                        type = GradeStatisticType.AVERAGE;
                        break;
                    case 1:
                        viewModel = StatisticActivityVM.this;
                        type = GradeStatisticType.SUM;
                        break;
                    default:
                        return;
                }

                StatisticActivityVM.setStatisticType(viewModel, type);
            }

            @Override
            public Object invoke(Object dialog, Object which) {
                // Unboxes the index from Number and returns Unit, bridging the untyped
                // two-argument function to onTypeSelected.
                this.onTypeSelected((DialogInterface) dialog, ((Number) which).intValue());
                return Unit.INSTANCE;
            }
        }
        // Every argument except the items left empty
        DialogEvent dialogEvent = new DialogEvent(null, null, null, null, null,
                new DialogEvent.Choice(CollectionsKt.listOf(new TextRes.ResText[]{new TextRes.ResText(R.string.average_grade_point, null),
                        new TextRes.ResText(R.string.sum_of_grade, null)}), new StatisticTypeSelected()));
        // Nothing is saved here. The preference changes only when the callback later runs with
        // index 0 or 1.
        appNavigation.dispatch(dialogEvent);
    }

    public StatisticActivityVM(SavedStateHandle savedStateHandle, AppPrefInteractor appPreferences, ResultRouter appNavigation) {
        // Java requires the super call first, so null arguments reach StateHolder's constructor
        // before the checks below run.
        super(savedStateHandle, "StatisticActivityVM", new StatisticActivityVM.SavedState());
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(appNavigation, "appNavigation");
        this.appPreferences = appPreferences;
        this.appNavigation = appNavigation;
        // Transformations.map runs StatisticTypeMapper on each source value. The mapped LiveData
        // observes the source only while it has active observers.
        LiveData data = Transformations.map(appPreferences.statisticTypeChanges(), StatisticTypeMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(appP\u2026StatisticTypeChanged) { }");
        this.statisticTypeEvents = data;
    }

    /**
     * This static helper lets the nested callback save through the outer view model.
     */
    public static final void setStatisticType(StatisticActivityVM viewModel, GradeStatisticType value) {
        viewModel.saveStatisticType(value);
    }

    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new StatisticActivityVM.SavedState.SavedStateCreator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The object has no fields, so only a marker 1 is written to show the object exists.
            parcel.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public SavedState() {
        }

        public static final class SavedStateCreator implements Parcelable.Creator<StatisticActivityVM.SavedState> {
            @Override
            public final StatisticActivityVM.SavedState[] newArray(int size) {
                return new StatisticActivityVM.SavedState[size];
            }

            @Override
            public final StatisticActivityVM.SavedState createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Reads back the marker from writeToParcel: 1 yields a new SavedState and 0 yields
                // null.
                return in.readInt() != 0 ? new StatisticActivityVM.SavedState() : null;
            }
        }
    }
}
