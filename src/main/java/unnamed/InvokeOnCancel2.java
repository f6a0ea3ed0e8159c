/*
 * Wraps a handler so it receives the cancellation cause no more than once: D flips _invoked from 0
 * to 1 with an atomic compare-and-set, and only the caller that wins runs the handler. o casts its
 * argument to Throwable, forwards it to D and returns da1.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnCancel2 extends si1 {
    private volatile int _invoked;
    /**
     * Field updater over _invoked, which must stay a volatile int for AtomicIntegerFieldUpdater to
     * accept it.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancel2.class, "_invoked");

    public final wc1<Throwable, da1> handler;

    public InvokeOnCancel2(wc1<? super Throwable, da1> handler) {
        this.handler = (wc1<Throwable, da1>) handler;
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
        D((Throwable) cause);
        return da1.a;
    }
}
