/*
 * Closes a resource that may be null at the end of a block. With no pending failure, a close error
 * goes to the caller. Otherwise the error is added to that failure as suppressed and is not
 * thrown.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import kotlin.ExceptionsKt;

public final class Closeables {

    public static final void closeQuietly(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }

            try {
                closeable.close();
            } catch (Throwable closeException) {
                ExceptionsKt.addSuppressed(cause, closeException);
            }
        }
    }
}
