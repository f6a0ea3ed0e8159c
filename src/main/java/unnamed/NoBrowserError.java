package unnamed;

import android.content.ActivityNotFoundException;

/** No app on the device can open a web link. */
public final class NoBrowserError extends AppError {
    public final ActivityNotFoundException cause;

    public NoBrowserError(ActivityNotFoundException cause) {
        this.cause = cause;
    }
}
