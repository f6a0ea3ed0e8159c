package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the messaging app with a text to the number. The system picks the app that handles the standard intent.
 */
public final class SendSms extends Action {
    public final String phone;

    public SendSms(String phone) {
        super(null);
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
    }

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phone, null));
        createLauncher(context).applyFlags(intent);
        context.startActivity(intent);
    }
}
