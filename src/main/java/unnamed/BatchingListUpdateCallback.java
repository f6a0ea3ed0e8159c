/*
 * Merges consecutive list updates of the same kind into one pending event and forwards it to the
 * wrapped callback only when it can no longer be merged. The pending event is held in `c`
 * (position), `d` (count), `e` (payload) and `mLastEventType`. A pending event is flushed when an
 * update of another kind or a non-adjacent range arrives, when a move arrives, or when
 * `dispatchLastEvent` is called. Callers must call `dispatchLastEvent` after their last update, or
 * the final pending event never reaches the wrapped callback.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public class BatchingListUpdateCallback implements ListUpdateCallback {
    private static final int TYPE_NONE = 0;
    private static final int TYPE_ADD = 1;
    private static final int TYPE_REMOVE = 2;
    private static final int TYPE_CHANGE = 3;
    public int d = -1;
    public Object e = null;
    public int c = -1;
    public final ListUpdateCallback mWrapped;
    public int mLastEventType = TYPE_NONE;

    public BatchingListUpdateCallback(ListUpdateCallback listUpdateCallback) {
        this.mWrapped = listUpdateCallback;
    }

    /**
     * Forwards the pending event and then marks nothing as pending. Clearing `e` drops the payload
     * reference, while `c` and `d` keep stale values that are ignored while the type is
     * `TYPE_NONE`.
     */
    public void dispatchLastEvent() {
        int type = this.mLastEventType;
        if (type == TYPE_NONE) {
            return;
        }
        if (type == TYPE_ADD) {
            this.mWrapped.onInserted(this.c, this.d);
        } else if (type == TYPE_REMOVE) {
            this.mWrapped.onRemoved(this.c, this.d);
        } else if (type == TYPE_CHANGE) {
            this.mWrapped.onChanged(this.c, this.d, this.e);
        }
        this.e = null;
        this.mLastEventType = TYPE_NONE;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        if (this.mLastEventType == TYPE_CHANGE) {
            int lastPosition = this.c;
            int lastCount = this.d;
            // The new range must touch or overlap the pending one, and the payload must be the
            // same object (compared with ==). Example: pending c=5, d=3 covers 5..8, and a change
            // at 7 with count 4 ends at 11, so c becomes 5 and d becomes max(8, 11) - 5 = 6.
            if (position <= lastPosition + lastCount) {
                int end = position + count;
                if (end >= lastPosition && this.e == payload) {
                    // overlapping change with the same payload: widen the pending range
                    this.c = Math.min(position, lastPosition);
                    this.d = Math.max(lastCount + lastPosition, end) - this.c;
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.c = position;
        this.d = count;
        this.e = payload;
        this.mLastEventType = TYPE_CHANGE;
    }

    @Override
    public void onInserted(int position, int count) {
        if (this.mLastEventType == TYPE_ADD) {
            int lastPosition = this.c;
            // An insert merges only if its position lies within [c, c+d]. Since position >= c
            // here, the min below always keeps c. Example: pending c=2, d=3, then an insert at 4
            // with count 2 gives c=2, d=5.
            if (position >= lastPosition) {
                int lastCount = this.d;
                if (position <= lastPosition + lastCount) {
                    this.d = lastCount + count;
                    this.c = Math.min(position, lastPosition);
                    return;
                }
            }
        }
        dispatchLastEvent();
        this.c = position;
        this.d = count;
        this.mLastEventType = TYPE_ADD;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Moves are never batched; the pending event is flushed first so the wrapped callback sees
        // updates in their original order.
        dispatchLastEvent();
        this.mWrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onRemoved(int position, int count) {
        if (this.mLastEventType == TYPE_REMOVE) {
            int lastPosition = this.c;
            // A removal merges when the pending start lies inside the new range [position,
            // position+count]. Example: pending c=5, d=2, then a removal at 3 with count 2 covers
            // 3..5, giving c=3, d=4.
            if (lastPosition >= position && lastPosition <= position + count) {
                this.d += count;
                this.c = position;
                return;
            }
        }
        dispatchLastEvent();
        this.c = position;
        this.d = count;
        this.mLastEventType = TYPE_REMOVE;
    }
}
