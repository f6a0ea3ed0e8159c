package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the url in whatever app handles ACTION_VIEW for it.
 */
public final class OpenWebLink extends Action {
    @NotNull
    public final String url;

    @Override
    public void navigate(@NotNull Context context) {
        Intrinsics.e(context, "context");
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } catch (ActivityNotFoundException e) {
            Log.e("SystemOpenWebLink", "start: ", e);
            this.getErrorHandler(context).handle(new NoBrowserError(e));
        }
    }

    public OpenWebLink(@NotNull String url) {
        Intrinsics.e(url, "data");
        super(null);
        this.url = url;
    }
}
