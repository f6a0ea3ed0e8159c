package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the phone app with the number ready to call. The system picks the app that handles the standard intent.
 */
public final class CallPhone extends Action {
    public final String phone;

    public CallPhone(String phone) {
        super(null);
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
    }

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        createLauncher(context).applyFlags(intent);
        context.startActivity(intent);
    }
}
