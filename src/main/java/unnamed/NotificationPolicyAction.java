/*
 * A single shared instance, created in the static initializer, starts the system settings screen
 * for notification policy access with an implicit action intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NotificationPolicyAction extends Action {

    @NotNull
    public static final NotificationPolicyAction INSTANCE;

    public NotificationPolicyAction() {
        super(null);
    }

    @Override
    public void launch(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        Intent it = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
        context.startActivity(it);
    }

    static {
        // The action holds no state, so one instance serves every caller.
        NotificationPolicyAction instance = new NotificationPolicyAction();
        INSTANCE = instance;
    }
}
