/*
 * Zero-argument callback that, when invoked, builds an OpenAppSettingsEvent from the stored
 * request's permissions and launches it on the stored activity; AppNotifyUiManager attaches it to
 * the snackbar's allow action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

public final class AllowPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final PermissionResult2 permissionRequest;
    public final FragmentActivity activity;

    public AllowPermissionAction(PermissionResult2 permissionRequest, FragmentActivity activity) {
        // Arity 0 matches the no-argument invoke required by Function0.
        super(0);
        this.permissionRequest = permissionRequest;
        this.activity = activity;
    }

    public final void allow() {
        new OpenAppSettingsEvent(permissionRequest.getPermissions(), 0).launch(activity);
    }

    @Override
    public Unit invoke() {
        allow();
        return Unit.INSTANCE;
    }
}
