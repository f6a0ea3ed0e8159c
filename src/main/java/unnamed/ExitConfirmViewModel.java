/*
 * Holds a screen's editable state next to a saved copy that StateHolder keeps under stateKey, and
 * decides what a back press does. The constructor starts from the saved copy when one exists,
 * otherwise from initState, and publishes it through currentState. setState changes the working
 * copy, while saveState and setViewState write the saved copy. onBackPressed compares the two: if
 * they are equal the screen leaves at once through appNavigation, and if not a confirmation dialog
 * is dispatched first. onExit is a hook that runs just before either kind of exit.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.renmelor.timetableforstudents.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExitConfirmViewModel<State extends Parcelable> extends StateHolder<State> implements BackPressHandler {
    public final ResultRouter appNavigation;
    /**
     * The working copy; setState keeps it and currentState in step.
     */
    public State state;
    /** The in-memory state as it changes, for the screen to show. */
    public final MutableLiveData<State> currentState = new MutableLiveData<>();

    public ExitConfirmViewModel(final ResultRouter appNavigation,
                                final SavedStateHandle savedStateHandle,
                                final String stateKey, final State initState) {
        super(savedStateHandle, stateKey, initState);
        this.appNavigation = appNavigation;
        final State initialState = this.getSavedValue();
        // A saved value takes priority over initState, so a screen rebuilt with a saved value
        // resumes from it.
        this.state = initialState != null ? initialState : initState;
        this.currentState.setValue(this.state);
    }

    public static final ResultRouter getAppNavigation(ExitConfirmViewModel<?> viewModel) {
        return viewModel.appNavigation;
    }

    public void onExit() {

    }

    @Override
    public void onBackPressed() {
        // Intrinsics.areEqual uses equals and treats two nulls as equal, so State needs value
        // equality for an unchanged screen to exit without the dialog.
        if (Intrinsics.areEqual(getCurrentValue(), state)) {
            onExit();
            appNavigation.dispatch(EmptyStateHolder.EMPTY);
        } else {
            // The exit button dismisses the dialog and then does what the equal branch does. The
            // cancel button has no action, so state stays as it is.
            final DialogEvent dialogEvent = new DialogEvent(
                    null,
                    new TextRes.ResText(R.string.add_edit_exit_q, null),
                    new DialogEvent.Button(
                            new TextRes.ResText(R.string.exit, null),
                            new Function2<DialogInterface, Integer, Unit>() {
                    @Override
                    public Unit invoke(DialogInterface dialogInterface, Integer integer) {
                        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                        dialogInterface.dismiss();
                        onExit();
                        getAppNavigation(ExitConfirmViewModel.this).dispatch(EmptyStateHolder.EMPTY);
                        return Unit.INSTANCE;
                    }
                            }
                    ),
                    new DialogEvent.Button(
                            new TextRes.ResText(android.R.string.cancel, null),
                            null
                    ),
                    null,
                    null
            );

            appNavigation.dispatch(dialogEvent);
        }
    }

    public final State getState() {
        return state;
    }

    public final void saveState() {
        // After this the saved copy equals state, so a back press with no further edits exits
        // without asking.
        saveValue(state);
    }

    /** The state the screen was opened with, which onBackPressed compares the current one with. */
    public final State getInitialState() {
        return getCurrentValue();
    }

    public final State getInitState() {
        return getInitialState();
    }

    /** The state onBackPressed compares with; a screen sets it to what it loads after opening. */
    public final State getViewState() {
        return getInitialState();
    }

    public final void setViewState(State viewState) {
        // Writes only the saved copy; state and currentState keep their values.
        saveValue(viewState);
    }

    public final void setState(State state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
        // MutableLiveData.setValue is meant for the main thread, so setState is too.
        this.currentState.setValue(state);
    }

    public final LiveData<State> getCurrentState() {
        return currentState;
    }
}
