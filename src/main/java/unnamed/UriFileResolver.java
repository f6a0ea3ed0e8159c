package unnamed;

import android.net.Uri;

import java.io.File;

public interface UriFileResolver {
    /**
     * Suspends, then delivers the copied File through the continuation.
     */
    Object copyToFile(String rawUri, Continuation<? super File> cont);

    String getFileName(Uri uri);

    Boolean isValidMimeType(Uri uri,String type);
}
