package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows the UI events (navigation, dialogs, messages) that a screen's view model dispatches.
 */
public interface UiManager {

    /** The view that snackbars are shown on. */
    void setView(View view);

    void handleEvent(FragmentActivity activity, AbstractBase model);
}
