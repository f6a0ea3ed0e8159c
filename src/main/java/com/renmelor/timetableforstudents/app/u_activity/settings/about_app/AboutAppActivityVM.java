/*
 * Raises two list dialogs through appNavigation. Each offers the same two choices for a different
 * fixed link. Picking index 0 passes a title and the link to systemHelper and then dispatches a
 * short "copied" message; index 1 dispatches an OpenWebLink; any other index does nothing.
 * EmptyState is a fieldless marker state that is saved as a single int. The two dialog methods
 * differ only in the link they use.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.about_app;

import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.DialogInterface;
import android.widget.Toast;
import android.os.Parcel;
import android.os.Parcelable;

import com.renmelor.timetableforstudents.R;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.DialogEvent;
import unnamed.OpenWebLink;
import unnamed.RangeChangeListener;
import unnamed.ResultRouter;
import unnamed.ShowMessageCommand;
import unnamed.StateHolder;
import unnamed.TextRes;

/**
 * View model of {@link AboutAppActivity}: shows the dialogs for the app's links
 * and copies or opens the chosen link.
 */
@HiltViewModel
public final class AboutAppActivityVM extends StateHolder<AboutAppActivityVM.EmptyState> {
    /**
     * Receives the title and link when the first choice of either dialog is picked.
     */
    public final RangeChangeListener systemHelper;
    /**
     * Carries every outgoing command: the dialogs, the "copied" message and the link to open.
     */
    public final ResultRouter appNavigation;

    /**
     * Marker state with no fields; a StateHolder type argument is still required, and saving it
     * records only that it exists.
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
            // Writes a nonzero marker so that StateCreator.createFromParcel rebuilds an EmptyState
            // rather than returning null.
            parcel.writeInt(1);
        }

        public static final class StateCreator implements Parcelable.Creator<EmptyState> {
            @Override
            public final EmptyState createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // a written zero marks a missing state
                return in.readInt() != 0 ? new EmptyState() : null;
            }

            @Override
            public final EmptyState[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                return new EmptyState[size];
            }
        }
    }

    @Inject
    public AboutAppActivityVM(SavedStateHandle savedStateHandle, RangeChangeListener systemHelper, ResultRouter appNavigation) {
        // Passes the saved-state handle and this class's key to StateHolder; the null checks on
        // the arguments run only after this call.
        super(savedStateHandle, "AboutAppActivityVM");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(systemHelper, "systemHelper");
        Intrinsics.checkNotNullParameter(appNavigation, "appNavigation");
        this.systemHelper = systemHelper;
        this.appNavigation = appNavigation;
    }

    public final void showAppLinkDialog() {
        // Adapts the dialog callback to a Kotlin two-argument function; invoke unboxes the chosen
        // index and forwards it to onClick.
        final class AppPageOptionHandler extends Lambda implements Function2 {
            AppPageOptionHandler() {
                super(2);
            }

            public final void onClick(DialogInterface dialog, int it) {
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                // Indexes follow the order of the choice list built below: 0 is copy and 1 is
                // follow link. Any index beyond these returns without effect.
                if (it != 0) {
                    if (it != 1) {
                        return;
                    }
                    AboutAppActivityVM.this.appNavigation.dispatch(new OpenWebLink("https://vk.com/example_app"));
                    return;
                }
                // The copy branch hands systemHelper the app_page title as a resource text and the
                // link as plain text.
                AboutAppActivityVM.this.systemHelper.onRangeChanged(new TextRes.ResText(R.string.app_page, null), new TextRes.PlainText("https://vk.com/example_app"));
                // Confirms the copy with a short message, sent after systemHelper has been called.
                AboutAppActivityVM.this.appNavigation.dispatch(new ShowMessageCommand(new TextRes.ResText(R.string.copied, null), Toast.LENGTH_SHORT));
            }

            @Override
            public Object invoke(Object dialog, Object which) {
                // The chosen index arrives boxed as a Number and is converted to an int before
                // onClick runs.
                onClick((DialogInterface) dialog, ((Number) which).intValue());
                return Unit.INSTANCE;
            }
        }
        // every argument but the list of choices left empty
        DialogEvent event = new DialogEvent(null, null, null, null, null,
                new DialogEvent.Choice(CollectionsKt.listOf(new TextRes.ResText[]{new TextRes.ResText(R.string.copy, null), new TextRes.ResText(R.string.followLink, null)}),
                new AppPageOptionHandler()));
        // The dialog is only described here; showing it is left to whoever handles events from
        // appNavigation.
        this.appNavigation.dispatch(event);
    }

    public final void showTelegramDialog() {
        // Same handling as the first dialog's handler, but for the second link.
        final class TelegramOptionHandler extends Lambda implements Function2 {
            TelegramOptionHandler() {
                super(2);
            }

            public final void onClick(DialogInterface dialog, int it) {
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                if (it != 0) {
                    if (it != 1) {
                        return;
                    }
                    AboutAppActivityVM.this.appNavigation.dispatch(new OpenWebLink("https://t.me/example_app"));
                    return;
                }
                AboutAppActivityVM.this.systemHelper.onRangeChanged(new TextRes.ResText(R.string.app_page, null), new TextRes.PlainText("https://t.me/example_app"));
                AboutAppActivityVM.this.appNavigation.dispatch(new ShowMessageCommand(new TextRes.ResText(R.string.copied, null), Toast.LENGTH_SHORT));
            }

            @Override
            public Object invoke(Object dialog, Object which) {
                onClick((DialogInterface) dialog, ((Number) which).intValue());
                return Unit.INSTANCE;
            }
        }
        // Same layout as the first dialog: every argument is empty except the two-choice list and
        // its handler.
        DialogEvent event = new DialogEvent(null, null, null, null, null,
                new DialogEvent.Choice(CollectionsKt.listOf(new TextRes.ResText[]{new TextRes.ResText(R.string.copy, null), new TextRes.ResText(R.string.followLink, null)}),
                new TelegramOptionHandler()));
        // Dispatches the dialog without waiting; the choice comes back later through
        // TelegramOptionHandler.
        this.appNavigation.dispatch(event);
    }
}
