package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the e-mail app with a message to the address. The system picks the app that handles the standard intent.
 */
public final class SendEmail extends Action {
    public final String email;

    public SendEmail(String email) {
        super(null);
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        createLauncher(context).applyFlags(intent);
        context.startActivity(intent);
    }
}
