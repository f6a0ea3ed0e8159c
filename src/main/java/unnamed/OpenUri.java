package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens an image of the app in whatever app views images. A file uri is handed over as a content
 * uri of the app's file provider, readable by the viewer.
 */
public final class OpenUri extends Action {
    public final Uri uri;

    public OpenUri(Uri uri) {
        super(null);
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public void navigate(Context context) {
        Uri shared = "file".equals(this.uri.getScheme())
                ? new AppFileProvider(context).getUri(new File(this.uri.getPath()))
                : this.uri;
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(shared, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
