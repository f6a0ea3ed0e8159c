/*
 * Zero-argument callback that opens the app settings for the stored activity through
 * AppSettings.INSTANCE; AppNotifyUiManager attaches it to the snackbar's settings action when the
 * permission request cannot proceed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class OpenSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;

    public OpenSettingsAction(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void openSettings() {
        AppSettings.INSTANCE.open(activity);
    }

    @Override
    public Unit invoke() {
        openSettings();
        return Unit.INSTANCE;
    }
}
