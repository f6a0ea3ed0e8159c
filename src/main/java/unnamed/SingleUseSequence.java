/*
 * Wraps a sequence so it can be iterated once. iterator atomically takes the stored sequence and
 * clears it, so across threads just one caller gets the iterator and any later call throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public final class SingleUseSequence<T> implements Sequence<T> {
    public final AtomicReference<Sequence<T>> sequenceRef;

    @SuppressWarnings("unchecked")
    public SingleUseSequence(Sequence<? extends T> sequence) {
        // The sequence is only ever read from, so widening its element type is safe.
        this.sequenceRef = new AtomicReference<>((Sequence<T>) sequence);
    }


    @Override
    public Iterator<T> iterator() {
        Sequence<T> andSet = this.sequenceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
