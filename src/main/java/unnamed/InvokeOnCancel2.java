package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobCancellingNode;

/**
 * Wraps handler so that D, and o which delegates to it, call it at most once across threads.
 */
public final class InvokeOnCancel2 extends JobCancellingNode {
    private volatile int _invoked;
    /**
     * Field updater over the volatile _invoked: 0 means not yet run, 1 means run.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancel2.class, "_invoked");

    public final Function1<Throwable, Unit> handler;

    public InvokeOnCancel2(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
        this._invoked = 0;
    }

    @Override
    public void D(Throwable cause) {
        // The handler runs at most once.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.o(cause);
        }
    }

    @Override
    public Object o(Object cause) {
        // The cast throws ClassCastException for a non-Throwable argument.
        D((Throwable) cause);
        return Unit.a;
    }
}
