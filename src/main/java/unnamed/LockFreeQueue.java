/*
 * Adds, removes and closes through a chain of LockFreeTaskQueueCore segments, reaching the current
 * segment via the volatile _cur. Each method retries in a loop. When a segment cannot serve the
 * call, the method moves _cur to cur.next() with compareAndSet and tries again. A failed
 * compareAndSet means another thread already changed _cur, so the loop simply rereads it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    public LockFreeQueue(boolean single) {
        // The first segment is created with capacity 8, and the single flag is passed to it.
        this._cur = new LockFreeTaskQueueCore(8, single);
    }

    public final int getSize() {
        return ((LockFreeTaskQueueCore) this._cur).getSize();
    }

    public final boolean tryAdd(E element) {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) this._cur;
            int result = cur.addLast(element);
            // An addLast result of 0 returns true, 1 advances to the next segment, 2 returns
            // false, and any other value retries on the same segment.
            if (result != 0) {
                if (result != 1) {
                    if (result != 2) {
                        continue;
                    } else {
                        return false;
                    }
                } else {
                    // Move on to the next segment and retry
                    CUR_UPDATER.compareAndSet(this, cur, cur.next());
                }
            } else {
                return true;
            }
        }
    }

    public final E removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) this._cur;
            Object result = cur.removeFirstOrNull();
            // Anything other than REMOVE_FROZEN, including null, is handed back to the caller.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return (E) result;
            }
            CUR_UPDATER.compareAndSet(this, cur, cur.next());
        }
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) this._cur;
            if (!cur.close()) {
                CUR_UPDATER.compareAndSet(this, cur, cur.next());
            } else {
                return;
            }
        }
    }
}
