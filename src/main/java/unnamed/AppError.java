package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An error the app reports to the user; AppTryCatchHelper maps caught exceptions to one and hands
 * it to the SystemEventManager the screens observe.
 */
public abstract class AppError {

    public AppError() {
    }

    public AppError(DefaultConstructorMarker marker) {
        this();
    }
}
