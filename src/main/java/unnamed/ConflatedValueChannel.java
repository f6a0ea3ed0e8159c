/*
 * A channel buffer that holds at most one element in state, where a newer send overwrites an older
 * one. q() first returns any non-null h() result. Only when nothing is stored does it offer the
 * element to receivers taken from u(). If none takes it, the element replaces state, and any
 * displaced element goes to the onUndeliveredElement callback. E() removes and returns the stored
 * element, and q(), E() and z() all run while holding lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class ConflatedValueChannel<E> extends ChannelBase<E> {
    /**
     * Guards state across q() and E(), and also guards the inherited z().
     */
    public final ReentrantLock lock;
    // Holds only the most recent element, or ChannelSymbols.EMPTY
    public java.lang.Object state;

    public ConflatedValueChannel(UnaryFunction<? super E, UnitValue> onUndeliveredElement) {
        super(onUndeliveredElement);
        lock = new ReentrantLock();
        state = ChannelSymbols.EMPTY;
    }

    @Override
    public final boolean B() {
        // True exactly when no element is stored.
        return state == ChannelSymbols.EMPTY;
    }

    @Override
    public final boolean A() {
        return false;
    }

    @Override
    public final boolean o() {
        return false;
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public java.lang.Object E() {
        java.lang.Object result = null;
        lock.lock();
        try {
            java.lang.Object value;
            if ((state == ChannelSymbols.EMPTY)) {
                value = h();
                // When state is EMPTY and h() gives null, the poll fails. A non-null h() result is
                // returned in place of an element.
                if (value == null) {
                    result = ChannelSymbols.POLL_FAILED;
                    return result;
                }
            } else {
                value = state;
                // Clearing state here means the same stored element is never returned by two
                // calls.
                state = ChannelSymbols.EMPTY;
            }
            result = value;
        } finally {
            lock.unlock();
        }
        return result;
    }

    @Override
    public boolean z(ReceiveRequest<? super E> receive) {
        lock.lock();
        try {
            // Runs the inherited z() under the same lock, so it cannot interleave with q() or E().
            return super.z(receive);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public java.lang.Object q(E element) {
        PendingReceiver<E> receiver;
        lock.lock();
        delivered:
        {
            try {
                ClosedMarker<?> closed = h();
                if (closed != null) {
                    return closed;
                }
                if (state == ChannelSymbols.EMPTY) {
                    // Try to hand the element straight to a waiting receiver
                    while ((receiver = u()) != null) {
                        if (receiver instanceof ClosedMarker) {
                            return receiver;
                        }
                        // A null token moves the loop on to the next receiver from u(). A non-null
                        // token leaves the block, and the finally releases the lock first.
                        MarkerSymbol token = receiver.tryResume(element, null);
                        if (token != null) {
                            if (Debug.assertionsEnabled() && token != ContinuationTokens.RESUMED) {
                                throw new AssertionError();
                            }
                            break delivered;
                        }
                    }
                }
                // Reached when state already held an element or no receiver took this one.
                // Example: with state X, q(Y) passes X to onUndeliveredElement and stores Y.
                ClosedCause exception = replaceStateAndGetHandler(element);
                if (exception != null) {
                    throw exception;
                }
                return ChannelSymbols.OFFER_SUCCESS;
            } finally {
                lock.unlock();
            }
        }
        // Completed outside of the lock
        receiver.completeResume(element);
        return receiver.getOfferResult();
    }

    @Override
    public String g() {
        StringBuilder sb = new StringBuilder();
        sb.append("(value=");
        sb.append(state);
        sb.append(')');
        return sb.toString();
    }

    public final ClosedCause replaceStateAndGetHandler(java.lang.Object newState) {
        ClosedCause handler = null;
        java.lang.Object previous = state;
        // A replaced element was never delivered
        if (previous != ChannelSymbols.EMPTY) {
            UnaryFunction<E, UnitValue> onUndeliveredElement = c;
            if (onUndeliveredElement != null) {
                handler = UndeliveredCallbacks.callCatching(onUndeliveredElement, previous, null, 2, null);
            }
        }
        // state is replaced even when the callback failed; the caller then throws the returned
        // ClosedCause.
        state = newState;
        return handler;
    }
}
