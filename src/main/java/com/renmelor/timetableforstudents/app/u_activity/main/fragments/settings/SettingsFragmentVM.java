/*
 * Turns each entry of the settings screen into a navigation action. Every open method builds a new
 * start state for its target screen, wraps it in a route object and hands it to the shared
 * ResultRouter. The view model keeps nothing between calls: its State has no fields and exists
 * only so StateHolder has a value to save and restore under the key passed in the constructor. The
 * open methods do not depend on one another and can be called in any order.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.settings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import com.renmelor.timetableforstudents.app.u_activity.settings.about_app.AboutAppActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.notifications.NotificationsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivityVM;

import unnamed.NavigateToAboutAppScreen;
import unnamed.NavigateToDataScreen;
import unnamed.NavigateToHelpScreen;
import unnamed.NavigateToNotificationsScreen;
import unnamed.NavigateToStatisticScreen;
import unnamed.NavigateToThemeScreen;
import unnamed.NavigateToTimetableSettingsScreen;
import unnamed.ResultRouter;
import unnamed.StateHolder;
import unnamed.WidgetsSettingsAction;

public final class SettingsFragmentVM extends StateHolder<SettingsFragmentVM.State> {

    public final ResultRouter appNavigation;

    public SettingsFragmentVM(@NonNull SavedStateHandle savedStateHandle,
                              @NonNull ResultRouter appNavigation) {
        // The key string and a blank State go to StateHolder together with the handle. Because
        // State has no fields, a restored value and the initial one behave the same.
        super(savedStateHandle, "SettingsFragmentVM", new State());
        this.appNavigation = appNavigation;
    }

    public void openStatistic() {
        // Each call creates its start state anew, so two visits dispatched from here never share a
        // state object.
        appNavigation.dispatch(
                new NavigateToStatisticScreen(
                        new StatisticActivityVM.SavedState()
                )
        );
    }

    public void openTimetableSettings() {
        appNavigation.dispatch(
                new NavigateToTimetableSettingsScreen(new TimetableSettingsActivityVM.SavedState())
        );
    }

    public void openTheme() {
        appNavigation.dispatch(
                new NavigateToThemeScreen(new ThemeActivityVM.SavedState())
        );
    }

    public void openNotifications() {
        appNavigation.dispatch(
                new NavigateToNotificationsScreen(new NotificationsActivityVM.State())
        );
    }

    public void openData() {
        appNavigation.dispatch(
                new NavigateToDataScreen(new DataActivityVM.SavedState())
        );
    }

    public void openAboutApp() {
        appNavigation.dispatch(
                new NavigateToAboutAppScreen(new AboutAppActivityVM.EmptyState())
        );
    }

    public void openHelp() {
        appNavigation.dispatch(
                new NavigateToHelpScreen(new HelpActivityVM.SavedState())
        );
    }

    public void openWidgets() {
        // Unlike the other methods, the widgets entry dispatches a WidgetsSettingsAction rather
        // than a Navigate type. It carries an EmptyState for the widgets screen.
        appNavigation.dispatch(
                new WidgetsSettingsAction(new WidgetsActivityVM.EmptyState())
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
            // Only a marker is written. It lets createFromParcel tell a written State apart from
            // an absent one.
            parcel.writeInt(1);
        }

        public static final class StateCreator implements Creator<State> {
            @Override
            public State createFromParcel(Parcel in) {
                State src = null;
                int checkSum = in.readInt();
                // A nonzero marker, which is what writeToParcel writes, yields a new State. A zero
                // marker leaves the result null.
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
