/*
 * An action that opens its url with a VIEW intent and leaves the choice of handling app to the
 * system.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.jetbrains.annotations.NotNull;

public final class OpenWebLink extends Action {
    @NotNull
    public final String url;

    @Override
    public void navigate(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } catch (ActivityNotFoundException e) {
            Log.e("SystemOpenWebLink", "start: ", e);
            this.getErrorHandler(context).addItem(new NoBrowserError(e));
        }
    }

    public OpenWebLink(@NotNull String url) {
        super(null);
        Intrinsics.checkNotNullParameter(url, "data");
        this.url = url;
    }
}
