/*
 * Reports whether notification policy access is granted, asking NotificationManager on API 24 and
 * above and answering true below it.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyChecker implements PolicyCheckerApi {
    public final Context context;

    @Override
    public boolean isPolicyAccessGranted() {
        boolean atLeastApi24 = Build.VERSION.SDK_INT >= 24;

        boolean granted = false;
        if (atLeastApi24) {
            if (atLeastApi24) {
                // A null NotificationManager from ContextCompat leaves granted false.
                NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
                if (notificationManager != null && notificationManager.isNotificationPolicyAccessGranted()) {
                    granted = true;
                }
            }
            return granted;
        }
        // below API 24 access is treated as granted
        return true;
    }

    public PolicyChecker(Context context) {
        // Kotlin's parameter check rejects a null context with a NullPointerException.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
