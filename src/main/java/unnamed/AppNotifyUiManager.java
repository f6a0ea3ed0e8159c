package unnamed;

import android.widget.Toast;
import kotlin.Unit;
import androidx.fragment.app.DialogFragment;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renmelor.timetableforstudents.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * User interface manager responsible for handling model data and transforming it
 * into specific UI actions. It acts as a centralized dispatcher for showing messages,
 * dialogs, UI events, activity events, and routes.
 */
public final class AppNotifyUiManager implements UiManager {

    /**
     * A weak reference to the view used for displaying Snackbars, allowing the view to be garbage collected if needed.
     */
    public WeakReference<View> viewRef;

    /**
     * Sets the view to be used for showing Snackbars by creating a weak reference to it.
     *
     * @param view The view to be used for showing Snackbars.
     */
    @Override
    public void setView(@NonNull View view) {
        // Only a weak reference is kept so this manager never keeps a detached view alive.
        // getSnackbarView returns null once the view has been collected.
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Handles a specific model and performs the corresponding UI action based on the type of the model.
     *
     * @param activity The activity to be used for showing Snackbars.
     * @param model    The model to be handled.
     */
    @Override
    public void handleEvent(@NonNull FragmentActivity activity, @NonNull AbstractBase model) {
        // The first matching branch wins, so the order of these checks matters. A model that
        // matches no branch is ignored without any feedback.
        if (model instanceof DialogEvent) {
            ((DialogEvent) model).show(activity);
        } else if (model instanceof ShowMessageCommand) {
            ((ShowMessageCommand) model).show(activity);
        } else if (model instanceof SnackbarModel) {
            showSnackbar(activity, ((SnackbarModel) model));
        } else if (model instanceof Action) {
            ((Action) model).launch(activity);
        } else if (model instanceof ActivityEvent) {
            ((ActivityEvent<?>) model).execute(activity);
        } else if (model instanceof RouteEvent) {
            ((RouteEvent) model).navigate(activity);
        } else if (model instanceof DatePickerDialogBuilder) {
            ((DatePickerDialogBuilder) model).show(activity);
        } else if (Objects.equals(model, EmptyStateHolder.EMPTY)) {
            // The EMPTY holder is matched by equals and finishes the activity without setting a
            // result. It is checked before the ResultState branch.
            activity.finish();
        } else if (model instanceof ResultState) {
            finishWithResult(activity, ((ResultState<?>) model));
        } else if (model instanceof ShowFragmentEvent) {
            ((ShowFragmentEvent) model).show(activity);
        } else if (model instanceof DismissDialogEvent) {
            dismissFragment(activity, ((DismissDialogEvent) model));
        } else if(model instanceof OpenAppSettingsEvent){
            ((OpenAppSettingsEvent) model).launch(activity);
        }else if(model instanceof PermissionResult2){
            // Permission results are shown as a snackbar whose action depends on whether the
            // permission can still be requested.
            showPermissionRequest(activity, (PermissionResult2) model);
        }
    }

    /**
     * While the permission can still be requested, the button reads "allow" and runs
     * AllowPermissionAction. Otherwise it reads "settings" and runs OpenSettingsAction. Both
     * snackbars show the same permission description.
     */
    public final void showPermissionRequest(@NonNull FragmentActivity activity, PermissionResult2 result) {
        showSnackbar(activity, result.canProceed(activity) ?
            new SnackbarModel(result.getPermissionDesc(), 0, new SnackbarModel.Action(new TextRes.ResText(R.string.allow, null), new  AllowPermissionAction(result, activity))) :
            new SnackbarModel(result.getPermissionDesc(), 0, new SnackbarModel.Action(new TextRes.ResText(R.string.settings, null), new OpenSettingsAction(activity)))
        );
    }

    /**
     * Dismisses a dialog fragment based on the provided tag.
     *
     * @param activity The currently active FragmentActivity.
     * @param event    The event containing the tag that identifies the fragment to be dismissed.
     */
    public final void dismissFragment(FragmentActivity activity, DismissDialogEvent event) {
        // Nothing happens if no fragment has the tag or if that fragment is not a DialogFragment.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(event.getTag());
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    /**
     * Retrieves the view for showing Snackbars by accessing the weak reference.
     *
     * @return The view if it exists, or null if it has been garbage collected.
     */
    public final View getSnackbarView() {
        final WeakReference<View> ref = this.viewRef;
        return ref != null ? ref.get() : null;
    }

    /**
     * Finishes the activity with the given result.
     *
     * @param activity The activity to be finished.
     * @param result   The result to be returned.
     */
    public final void finishWithResult(FragmentActivity activity, ResultState<?> result) {
        Intent resultData = new Intent();
        // The value must be Parcelable or this cast throws ClassCastException. A null value passes
        // the cast.
        Parcelable value = (Parcelable) result.getValue();
        resultData.putExtra(result.getStateKey(), value);
        // The result is set before finish() so that the calling activity receives it.
        activity.setResult(result.getStatusCode().getCode(), resultData);
        activity.finish();
    }

    /**
     * Shows a Snackbar with the given model.
     *
     * @param activity  The activity to be used for showing Snackbars.
     * @param message   The model to be used for showing Snackbars.
     */
    public final void showSnackbar(final FragmentActivity activity, final SnackbarModel message) {
        // The snackbar needs a view set through setView that is still alive. Otherwise the error
        // is logged with a NullPointerException for its stack trace (it is not thrown), and the
        // message is shown through ShowMessageCommand on the activity.
        final View view = this.getSnackbarView();
        if (view != null) {
            message.show(view);
            if (view != null) {
                return;
            }
        }
        Log.e("AppNotifyUiManager", "show: ", new NullPointerException("viewForSnackbar is null"));
        new ShowMessageCommand(message.getMessage(), Toast.LENGTH_SHORT).show(activity);
        Unit unit = Unit.INSTANCE;
            }
}
