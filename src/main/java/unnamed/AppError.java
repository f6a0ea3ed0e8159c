package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An error the app reports to the user through the system events (ListStore of AppError) that the
 * screens observe.
 */
public abstract class AppError {

    public AppError() {
    }

    public AppError(DefaultConstructorMarker marker) {
        this();
    }
}
