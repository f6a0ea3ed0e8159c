package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Snackbar button callback used when the permission can no longer be requested. It opens the app
 * settings through AppSettings for the held activity.
 */
public final class OpenSettingsAction extends LambdaBase implements Callback {
    public final FragmentActivity activity;

    public OpenSettingsAction(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void openSettings() {
        AppSettings.INSTANCE.open(activity);
    }

    @Override
    public Object invoke() {
        openSettings();
        return Unit.INSTANCE;
    }
}
