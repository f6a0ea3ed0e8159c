/*
 * Backs the theme screen. It supplies theme variants from ThemeHelper, saves a chosen ThemeMode
 * through ThemePrefInteractor, and wraps each theme change in an Event for ThemeActivity. Opening
 * a variant first saves its scheme as the status code and refreshes app widgets. It then
 * dispatches navigation carrying a ThemeDetailActivityVM.State built from the variant. SavedState
 * carries no fields.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivityVM;

import java.util.List;

import unnamed.AppWidgetUpdateManager;
import unnamed.Event;
import unnamed.OpenThemeDetailEvent;
import unnamed.ResultRouter;
import unnamed.StateHolder;
import unnamed.StatusCode;
import unnamed.ThemeHelper;
import unnamed.ThemeMode;
import unnamed.ThemePrefInteractor;
import unnamed.ThemeVariant;

public final class ThemeActivityVM extends StateHolder<ThemeActivityVM.SavedState> {
    public final ThemePrefInteractor themePrefInteractor;
    public final ThemeHelper themeHelper;
    public final AppWidgetUpdateManager appWidgetUpdateManager;
    public final ResultRouter appNavigation;
    /**
     * Each emission of themePrefInteractor.themeChanged is wrapped in an Event by
     * ThemeEventMapper.
     */
    public final LiveData<Event<Unit>> themeChangeEvents;

    public final LiveData<Event<Unit>> getThemeChangeEvents() {
        return themeChangeEvents;
    }

    public final List<ThemeVariant> getThemes() {
        // Asks ThemeHelper on each call. ThemeActivity reads it once per bindRecyclerView.
        return themeHelper.getThemeVariants();
    }

    public final void saveAndRefreshWidgets(StatusCode value) {
        // Saving comes before the widget update, so the update runs after the new status code is
        // stored.
        themePrefInteractor.saveStatusCode(value);
        appWidgetUpdateManager.update(false);
    }

    public final void saveThemeValue(ThemeMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        themePrefInteractor.saveThemeMode(value);
    }

    public final void openThemeDetail(ThemeVariant data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The scheme is saved and widgets refreshed before navigation is dispatched. The detail
        // screen is opened only after that work has run.
        this.saveAndRefreshWidgets(data.getSchemeModel());
        ThemeDetailActivityVM.State state = new ThemeDetailActivityVM.State(data.toParcelable());
        appNavigation.dispatch(new OpenThemeDetailEvent(state));
    }

    public ThemeActivityVM(SavedStateHandle savedStateHandle, ThemePrefInteractor themePrefInteractor, ThemeHelper themeHelper, AppWidgetUpdateManager appWidgetUpdateManager, ResultRouter appNavigation) {
        // Java requires the super call first, so null arguments reach StateHolder's constructor
        // before the checks below run.
        super(savedStateHandle, "ThemeActivityVM", new ThemeActivityVM.SavedState());
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(themePrefInteractor, "themePrefInteractor");
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        Intrinsics.checkNotNullParameter(appWidgetUpdateManager, "appWidgetUpdateManager");
        Intrinsics.checkNotNullParameter(appNavigation, "appNavigation");
        this.themePrefInteractor = themePrefInteractor;
        this.themeHelper = themeHelper;
        this.appWidgetUpdateManager = appWidgetUpdateManager;
        this.appNavigation = appNavigation;
        // Transformations.map applies ThemeEventMapper to each source value. The mapped LiveData
        // observes the source only while it has active observers.
        LiveData data = Transformations.map(themePrefInteractor.themeChanged(), ThemeEventMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(them\u2026Changed) { it.toEvent() }");
        this.themeChangeEvents = data;
    }

    public static final class SavedState implements Parcelable {
        public static final Parcelable.Creator<SavedState> CREATOR = new ThemeActivityVM.SavedState.SavedStateCreator();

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

        public static final class SavedStateCreator implements Parcelable.Creator<ThemeActivityVM.SavedState> {
            @Override
            public final ThemeActivityVM.SavedState[] newArray(int size) {
                return new ThemeActivityVM.SavedState[size];
            }

            @Override
            public final ThemeActivityVM.SavedState createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Reads back the marker from writeToParcel: 1 yields a new SavedState and 0 yields
                // null.
                return in.readInt() != 0 ? new ThemeActivityVM.SavedState() : null;
            }
        }
    }
}
