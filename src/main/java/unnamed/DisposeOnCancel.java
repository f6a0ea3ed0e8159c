/*
 * Cancellation handler that disposes the given DisposableHandle when run and ignores the cause.
 * invoke casts its argument to Throwable, so any other non-null value throws ClassCastException
 * before dispose runs.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;

public final class DisposeOnCancel extends BaseFragment {

    public final DisposableHandle handle;

    public DisposeOnCancel(DisposableHandle handle) {
        this.handle = handle;
    }

    @Override
    public void onCancel(Throwable cause) {
        handle.dispose();
    }

    @Override
    public Object invoke(Object value) {
        onCancel((Throwable) value);
        return Unit.a;
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + handle + ']';
    }
}
