/*
 * Computes a shortest edit script between an old and a new list with Myers' algorithm and reports
 * it as insert, remove, move and change events. computeDiffDetectingMoves keeps splitting ranges
 * with findMiddleSnake, collecting diagonal runs of matching items (snakes), and sorts them by
 * start. DiffResult then marks matched positions in two status arrays and, when moves are
 * detected, pairs unmatched removals with unmatched additions. dispatchUpdatesTo walks the snakes
 * from last to first and sends events to a ListUpdateCallback. The callback's sizes and
 * comparisons must stay fixed from computing through dispatching.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import androidx.recyclerview.widget.ListUpdateCallback;

public class ListDiffer {
    /**
     * Orders snakes by startX, then startY, so DiffResult can walk them as consecutive segments of
     * both lists. The comparison uses subtraction, which stays exact while positions are far below
     * the int range.
     */
    public static final Comparator<Snake> snakeOrder = new Comparator<Snake>() {
        @Override
        public int compare(Snake o1, Snake o2) {
            int cmpX = o1.startX - o2.startX;
            return cmpX == 0 ? o1.startY - o2.startY : cmpX;
        }
    };

    /**
     * Index-based comparison source for the diff. List sizes are read once, areItemsTheSame
     * decides identity during the path search, areContentsTheSame separates changed from unchanged
     * matches, and getChangePayload is asked only when a change event is sent.
     */
    public static abstract class IndexCallback {
        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract Object getChangePayload(int oldItemPosition, int newItemPosition);

        public abstract int getNewListSize();

        public abstract int getOldListSize();
    }

    /**
     * Item-level counterpart of IndexCallback. getChangePayload defaults to null, so subclasses
     * need to supply only the two comparisons.
     */
    public static abstract class ItemCallback<T> {
        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    /**
     * Half-open window [start, end) of each list that is still to be diffed.
     * computeDiffDetectingMoves pools these objects and mutates them in place.
     */
    public static class Range {
        public int newListEnd;
        public int newListStart;
        public int oldListEnd;
        public int oldListStart;

        public Range() {
        }

        public Range(int oldListStart, int oldListEnd, int newListStart, int newListEnd) {
            this.oldListStart = oldListStart;
            this.oldListEnd = oldListEnd;
            this.newListStart = newListStart;
            this.newListEnd = newListEnd;
        }
    }

    /**
     * Diagonal run of size matching items starting at old index startX and new index startY.
     * removal records whether the edit step next to the run was a removal or an insertion. reverse
     * marks a snake from the backward pass, whose edit step lies after the run rather than before
     * it.
     */
    public static class Snake {
        public boolean removal;
        public boolean reverse;
        public int size;
        public int startX;
        public int startY;
    }

    /**
     * One half of a move whose partner is dispatched later. posInOwnerList is its index in its own
     * list (old when removal, new otherwise). currentPos is its index in the list as updated so
     * far, adjusted as other events shift items.
     */
    public static class PostponedUpdate {
        public int currentPos;
        public int posInOwnerList;
        public boolean removal;

        public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
            this.posInOwnerList = posInOwnerList;
            this.currentPos = currentPos;
            this.removal = removal;
        }
    }

    public static class DiffResult {
        /**
         * Status flags in the low 5 bits: 0 is a plain insertion or removal, 1 is matched in a
         * snake and unchanged, 2 is matched in a snake with different contents, 4 is moved and
         * changed, 8 is moved and unchanged, and 16 is a move half whose partner holds the 4 or 8.
         */
        private static final int FLAG_CHANGED = 2;
        public final IndexCallback mCallback;
        public final boolean mDetectMoves;
        public final int mNewListSize;
        // Each entry holds the matching position shifted left by 5 and a flag in the low 5 bits.
        public final int[] mNewUpdateItems;
        public final int mOldListSize;
        public final int[] mOldUpdateItems;
        public final List<Snake> mSnakes;

        /**
         * Both arrays are the forward and backward path buffers from computeDiffDetectingMoves,
         * reused here, so they are zeroed before marking. Their length, max*2, is at least each
         * list size. addEdgeInstructions must run before findMatchingItems so the leading gap gets
         * walked.
         */
        public DiffResult(IndexCallback indexCallback, List<Snake> snakes, int[] oldUpdateItems, int[] newUpdateItems, boolean detectMoves) {
            this.mSnakes = snakes;
            this.mOldUpdateItems = oldUpdateItems;
            this.mNewUpdateItems = newUpdateItems;
            Arrays.fill(oldUpdateItems, 0);
            Arrays.fill(newUpdateItems, 0);
            this.mCallback = indexCallback;
            this.mOldListSize = indexCallback.getOldListSize();
            this.mNewListSize = indexCallback.getNewListSize();
            this.mDetectMoves = detectMoves;
            addEdgeInstructions();
            findMatchingItems();
        }

        /**
         * Inserts a zero-size snake at (0,0) when none starts there, so the final loop step in
         * findMatchingItems and dispatchUpdatesTo covers the items before the first real snake.
         * The trailing gap needs no sentinel because both loops start from the list sizes.
         * Example: old [a] and new [b] yield no snakes, and the sentinel alone makes the walk
         * treat a as removed and b as added.
         */
        public final void addEdgeInstructions() {
            Snake first = this.mSnakes.isEmpty() ? null : this.mSnakes.get(0);
            if (first == null || first.startX != 0 || first.startY != 0) {
                Snake snake = new Snake();
                snake.startX = 0;
                snake.startY = 0;
                snake.removal = false;
                snake.size = 0;
                snake.reverse = false;
                this.mSnakes.add(0, snake);
            }
        }

        /**
         * Inserts the count new items from globalIndex at start, an index in old-list coordinates,
         * because later parts were already dispatched. The walk goes from last to first, so each
         * insert at the same index pushes the previous one right and the final order matches the
         * new list.
         */
        public final void dispatchAdditions(List<PostponedUpdate> postponedUpdates, ListUpdateCallback updateCallback, int start, int count, int globalIndex) {
            if (!this.mDetectMoves) {
                updateCallback.onInserted(start, count);
                return;
            }
            int i = count - 1;
            while (i >= 0) {
                int[] statuses = this.mNewUpdateItems;
                int pos = globalIndex + i;
                int flag = statuses[pos] & 31;
                // Flag 0 is a plain insertion. Every pending update's currentPos is bumped because
                // each was recorded at this start or a later index.
                if (flag == 0) {
                    updateCallback.onInserted(start, 1);
                    for (PostponedUpdate postponedUpdate : postponedUpdates) {
                        postponedUpdate.currentPos++;
                    }
                } else if (flag == 4 || flag == 8) {
                    int oldPos = statuses[pos] >> 5;
                    updateCallback.onMoved(removePostponedUpdate(postponedUpdates, oldPos, true).currentPos, start);
                    if (flag == 4) {
                        updateCallback.onChanged(start, 1, this.mCallback.getChangePayload(oldPos, pos));
                    }
                } else if (flag == 16) {
                    postponedUpdates.add(new PostponedUpdate(pos, start, false));
                } else {
                    throw new IllegalStateException("unknown flag for pos " + pos + " " + Long.toBinaryString((long) flag));
                }
                i--;
            }
        }

        /**
         * Removes the count old items in reverse order, so each start + i still names the right
         * item when its event is sent.
         */
        public final void dispatchRemovals(List<PostponedUpdate> postponedUpdates, ListUpdateCallback updateCallback, int start, int count, int globalIndex) {
            if (!this.mDetectMoves) {
                updateCallback.onRemoved(start, count);
                return;
            }
            int i = count - 1;
            while (i >= 0) {
                int[] statuses = this.mOldUpdateItems;
                int pos = globalIndex + i;
                int flag = statuses[pos] & 31;
                if (flag == 0) {
                    updateCallback.onRemoved(start + i, 1);
                    for (PostponedUpdate postponedUpdate : postponedUpdates) {
                        postponedUpdate.currentPos--;
                    }
                } else if (flag == 4 || flag == 8) {
                    // Flag 4 or 8: the matching new slot was postponed earlier and lies after
                    // start + i. Once this item leaves its place, that target drops by one to
                    // currentPos - 1.
                    int newPos = statuses[pos] >> 5;
                    PostponedUpdate removePostponedUpdate = removePostponedUpdate(postponedUpdates, newPos, false);
                    updateCallback.onMoved(start + i, removePostponedUpdate.currentPos - 1);
                    if (flag == 4) {
                        updateCallback.onChanged(removePostponedUpdate.currentPos - 1, 1, this.mCallback.getChangePayload(pos, newPos));
                    }
                } else if (flag == 16) {
                    // Flag 16: the partner new item is dispatched later, so this old item is kept
                    // at start + i as a pending removal.
                    postponedUpdates.add(new PostponedUpdate(pos, start + i, true));
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("unknown flag for pos ");
                    sb.append(pos);
                    sb.append(" ");
                    sb.append(Long.toBinaryString((long) flag));
                    throw new IllegalStateException(sb.toString());
                }
                i--;
            }
        }

        public final void findRemoval(int x, int y, int snakeIndex) {
            // A non-zero status means old item x - 1 is already paired or in a snake.
            if (this.mOldUpdateItems[x - 1] != 0) {
                return;
            }
            findMatchingItem(x, y, snakeIndex, false);
        }

        /**
         * For a removal, old item x - 1 is compared with new items from y - 1 down to the end of
         * each earlier snake, one gap at a time. For an addition, new item y - 1 is compared with
         * old items from x - 1 down in the same way. The first match gives the searched item flag
         * 16 and its partner 4 or 8 by contents, each storing the other's index shifted left by 5.
         * Example: old 2 matching new 6 unchanged stores 6<<5|16 = 208 for the old item and 2<<5|8
         * = 72 for the new one.
         */
        public final boolean findMatchingItem(int x, int y, int snakeIndex, boolean isAddition) {
            int curX;
            int myItemPos;
            if (isAddition) {
                y--;
                curX = x;
                myItemPos = y;
            } else {
                myItemPos = x - 1;
                curX = myItemPos;
            }
            for (; snakeIndex >= 0; snakeIndex--) {
                Snake snake = this.mSnakes.get(snakeIndex);
                int startX = snake.startX;
                int size = snake.size;
                int endX = startX + size;
                int endY = snake.startY + size;
                if (isAddition) {
                    for (int pos = curX - 1; pos >= endX; pos--) {
                        if (this.mCallback.areItemsTheSame(pos, myItemPos)) {
                            int changeFlag = !this.mCallback.areContentsTheSame(pos, myItemPos) ? 4 : 8;
                            this.mNewUpdateItems[myItemPos] = (pos << 5) | 16;
                            this.mOldUpdateItems[pos] = (myItemPos << 5) | changeFlag;
                            return true;
                        }
                    }
                } else {
                    for (int pos = y - 1; pos >= endY; pos--) {
                        if (this.mCallback.areItemsTheSame(myItemPos, pos)) {
                            int changeFlag = !this.mCallback.areContentsTheSame(myItemPos, pos) ? 4 : 8;
                            int oldPos = x - 1;
                            this.mOldUpdateItems[oldPos] = (pos << 5) | 16;
                            this.mNewUpdateItems[pos] = (oldPos << 5) | changeFlag;
                            return true;
                        }
                    }
                }
                // The snake's items are already matched, so the next bound is the snake's start,
                // which moves the search into the gap before it.
                curX = snake.startX;
                y = snake.startY;
            }
            return false;
        }

        public final void findAddition(int x, int y, int snakeIndex) {
            // A non-zero status means new item y - 1 is already paired or in a snake.
            if (this.mNewUpdateItems[y - 1] != 0) {
                return;
            }
            findMatchingItem(x, y, snakeIndex, true);
        }

        /**
         * Walks the snakes from last to first, with oldPos and newPos as the upper end of the gap
         * after each snake. With moves on, each old item in that gap, and then each new item, is
         * searched for a partner. Because removals go first, a removal may pair with an addition
         * in the same gap, while an addition by then finds oldPos at endX and only searches
         * earlier gaps. Every item inside the snake then gets flag 1 or 2.
         */
        public final void findMatchingItems() {
            int oldPos = this.mOldListSize;
            int newPos = this.mNewListSize;
            for (int snakeIndex = this.mSnakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
                Snake snake = this.mSnakes.get(snakeIndex);
                int startX = snake.startX;
                int size = snake.size;
                int endX = startX + size;
                int endY = snake.startY + size;
                if (this.mDetectMoves) {
                    while (oldPos > endX) {
                        findRemoval(oldPos, newPos, snakeIndex);
                        oldPos--;
                    }
                    while (newPos > endY) {
                        findAddition(oldPos, newPos, snakeIndex);
                        newPos--;
                    }
                }
                for (int i = 0; i < snake.size; i++) {
                    int oldItem = snake.startX + i;
                    int newItem = snake.startY + i;
                    int flag = 1;
                    if (!this.mCallback.areContentsTheSame(oldItem, newItem)) {
                        flag = FLAG_CHANGED;
                    }
                    this.mOldUpdateItems[oldItem] = (newItem << 5) | flag;
                    this.mNewUpdateItems[newItem] = (flag | (oldItem << 5));
                }
                oldPos = snake.startX;
                newPos = snake.startY;
            }
        }

        /**
         * Takes the most recent pending update for posInList on the given side and removes it.
         * Entries after it shift their currentPos by +1 when a removal is taken and by -1
         * otherwise. Returns null when none matches.
         */
        public static PostponedUpdate removePostponedUpdate(List<PostponedUpdate> postponedUpdates, int posInList, boolean removal) {
            for (int index = postponedUpdates.size() - 1; index >= 0; index--) {
                PostponedUpdate postponedUpdate = postponedUpdates.get(index);
                if (postponedUpdate.posInOwnerList == posInList && postponedUpdate.removal == removal) {
                    postponedUpdates.remove(index);
                    for (int i = index; i < postponedUpdates.size(); i++) {
                        PostponedUpdate following = postponedUpdates.get(i);
                        following.currentPos += removal ? 1 : -1;
                    }
                    return postponedUpdate;
                }
            }
            return null;
        }

        public void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
            BatchingListUpdateCallback batchingListUpdateCallback;
            if (updateCallback instanceof BatchingListUpdateCallback) {
                batchingListUpdateCallback = (BatchingListUpdateCallback) updateCallback;
            } else {
                batchingListUpdateCallback = new BatchingListUpdateCallback(updateCallback);
            }
            ArrayList<PostponedUpdate> postponedUpdates = new ArrayList<>();
            int oldPos = this.mOldListSize;
            int newPos = this.mNewListSize;
            // Going from the last snake to the first sends events for later indices first, so the
            // earlier indices passed to the callback still match the list. In each gap, removals
            // precede additions, and additions use endX, the old-list index where the gap starts.
            for (int snakeIndex = this.mSnakes.size() - 1; snakeIndex >= 0; snakeIndex--) {
                Snake snake = this.mSnakes.get(snakeIndex);
                int size = snake.size;
                int endX = snake.startX + size;
                int endY = snake.startY + size;
                if (endX < oldPos) {
                    dispatchRemovals(postponedUpdates, batchingListUpdateCallback, endX, oldPos - endX, endX);
                }
                if (endY < newPos) {
                    dispatchAdditions(postponedUpdates, batchingListUpdateCallback, endX, newPos - endY, endY);
                }
                // Flag 2 items inside the snake get a change event at their old index, which is
                // still correct because nothing before it has been edited yet.
                for (int i = size - 1; i >= 0; i--) {
                    if ((this.mOldUpdateItems[snake.startX + i] & 31) == 2) {
                        batchingListUpdateCallback.onChanged(snake.startX + i, 1, this.mCallback.getChangePayload(snake.startX + i, snake.startY + i));
                    }
                }
                oldPos = snake.startX;
                newPos = snake.startY;
            }
            batchingListUpdateCallback.dispatchLastEvent();
        }
    }

    public static DiffResult computeDiff(IndexCallback callback) {
        // Uses move detection.
        return computeDiffDetectingMoves(callback, true);
    }

    public static DiffResult computeDiffDetectingMoves(IndexCallback callback, boolean detectMoves) {
        // Pops a range, finds its middle snake, and pushes the parts before and after it,
        // repeating until every range has an empty side. The buffers are sized max*2 and indexed
        // from offset max, so offset+k and offset+k+delta stay in bounds. For example, old 3 and
        // new 5 give max 10 and arrays of length 20.
        int oldListSize = callback.getOldListSize();
        int newListSize = callback.getNewListSize();
        List snakes = new ArrayList();
        // Ranges that still have to be split around a middle snake.
        List stack = new ArrayList();
        stack.add(new Range(0, oldListSize, 0, newListSize));
        int max = oldListSize + newListSize + Math.abs(oldListSize - newListSize);
        int[] forward = new int[(max * 2)];
        int[] backward = new int[(max * 2)];
        List rangePool = new ArrayList();
        while (!stack.isEmpty()) {
            Range range = (Range) stack.remove(stack.size() - 1);
            Snake midSnake = findMiddleSnake(callback, range.oldListStart, range.oldListEnd, range.newListStart, range.newListEnd, forward, backward, max);
            // A null result means one side is empty, so the range needs no split and is returned
            // to the pool.
            if (midSnake != null) {
                // Size-0 snakes are not stored, but their position still splits the range. A
                // stored snake is shifted below as well, since the list holds the same reference.
                if (midSnake.size > 0) {
                    snakes.add(midSnake);
                }
                midSnake.startX += range.oldListStart;
                midSnake.startY += range.newListStart;
                Range left = rangePool.isEmpty() ? new Range() : (Range) rangePool.remove(rangePool.size() - 1);
                left.oldListStart = range.oldListStart;
                left.newListStart = range.newListStart;
                // For a forward snake the edit step lies just before it, so the left range stops
                // one short on the removal (old) or insertion (new) side. For a reverse snake the
                // step lies after it, so the right range starts one later instead. Example: a
                // forward removal snake at old 4, new 2 leaves the left range ending at old 3 and
                // new 2.
                if (midSnake.reverse) {
                    left.oldListEnd = midSnake.startX;
                    left.newListEnd = midSnake.startY;
                } else if (midSnake.removal) {
                    left.oldListEnd = midSnake.startX - 1;
                    left.newListEnd = midSnake.startY;
                } else {
                    left.oldListEnd = midSnake.startX;
                    left.newListEnd = midSnake.startY - 1;
                }
                stack.add(left);
                if (!midSnake.reverse) {
                    range.oldListStart = midSnake.startX + midSnake.size;
                    range.newListStart = midSnake.startY + midSnake.size;
                } else if (midSnake.removal) {
                    range.oldListStart = midSnake.startX + midSnake.size + 1;
                    range.newListStart = midSnake.startY + midSnake.size;
                } else {
                    range.oldListStart = midSnake.startX + midSnake.size;
                    range.newListStart = midSnake.startY + midSnake.size + 1;
                }
                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }
        Collections.sort(snakes, snakeOrder);
        return new DiffResult(callback, snakes, forward, backward, detectMoves);
    }

    /**
     * Runs the Myers middle-snake search on one sub-range. The forward pass extends from the
     * top-left along diagonals k = x - y, and the backward pass from the bottom-right along k +
     * delta. Each runs for at most dLimit rounds. The first diagonal where the forward x meets or
     * passes the backward x yields the snake, with coordinates relative to oldStart and newStart.
     */
    public static Snake findMiddleSnake(IndexCallback indexCallback, int oldStart, int oldEnd, int newStart, int newEnd, int[] forward, int[] backward, int offset) {
        int oldSize = oldEnd - oldStart;
        int newSize = newEnd - newStart;
        if (oldSize < 1 || newSize < 1) {
            return null;
        }
        int delta = oldSize - newSize;
        // dLimit is the ceiling of half the total size. For example, sizes 3 and 4 give (3+4+1)/2
        // = 4 rounds.
        int dLimit = (oldSize + newSize + 1) / 2;
        int fillStart = offset - dLimit - 1;
        int fillEnd = offset + dLimit + 1;
        // Only the band a round can touch is reset: forward values start at x 0, and backward
        // values start at x oldSize on diagonals shifted by delta.
        Arrays.fill(forward, fillStart, fillEnd, 0);
        Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldSize);
        // With an odd delta the two paths can only meet during the forward pass.
        boolean checkInForward = delta % 2 != 0;
        for (int d = 0; d <= dLimit; d++) {
            for (int k = -d; k <= d; k += 2) {
                int x;
                boolean removal;
                // On the lowest diagonal, or where diagonal k+1 reaches further, the path steps
                // down from k+1, an insertion that keeps x. Otherwise it steps right from k-1, a
                // removal that adds 1 to x.
                if (k == -d || (k != d && forward[offset + k - 1] < forward[offset + k + 1])) {
                    x = forward[offset + k + 1];
                    removal = false;
                } else {
                    x = forward[offset + k - 1] + 1;
                    removal = true;
                }
                int y = x - k;
                while (x < oldSize && y < newSize && indexCallback.areItemsTheSame(oldStart + x, newStart + y)) {
                    x++;
                    y++;
                }
                forward[offset + k] = x;
                // Only diagonals the backward pass has reached after d-1 rounds are checked. The
                // snake runs from the backward x up to the forward x.
                if (checkInForward && k >= delta - d + 1 && k <= delta + d - 1 && forward[offset + k] >= backward[offset + k]) {
                    Snake snake = new Snake();
                    snake.startX = backward[offset + k];
                    snake.startY = snake.startX - k;
                    snake.size = forward[offset + k] - backward[offset + k];
                    snake.removal = removal;
                    snake.reverse = false;
                    return snake;
                }
            }
            for (int k = -d; k <= d; k += 2) {
                int backwardK = k + delta;
                int x;
                boolean removal;
                // Mirrors the forward choice: a step up from backwardK-1 is an insertion, and a
                // step left from backwardK+1 is a removal that lowers x by 1.
                if (backwardK == d + delta || (backwardK != -d + delta && backward[offset + backwardK - 1] < backward[offset + backwardK + 1])) {
                    x = backward[offset + backwardK - 1];
                    removal = false;
                } else {
                    x = backward[offset + backwardK + 1] - 1;
                    removal = true;
                }
                int y = x - backwardK;
                while (x > 0 && y > 0 && indexCallback.areItemsTheSame(oldStart + x - 1, newStart + y - 1)) {
                    x--;
                    y--;
                }
                backward[offset + backwardK] = x;
                // With an even delta, overlap is checked here against forward diagonals -d..d, and
                // the snake is marked reverse.
                if (!checkInForward && backwardK >= -d && backwardK <= d && forward[offset + backwardK] >= backward[offset + backwardK]) {
                    Snake snake = new Snake();
                    snake.startX = backward[offset + backwardK];
                    snake.startY = snake.startX - backwardK;
                    snake.size = forward[offset + backwardK] - backward[offset + backwardK];
                    snake.removal = removal;
                    snake.reverse = true;
                    return snake;
                }
            }
        }
        // Finding no overlap within dLimit rounds means the callback's answers changed during the
        // search.
        throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
    }
}
