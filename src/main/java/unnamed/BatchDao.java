package unnamed;

import java.util.List;

/**
 * Batch operations over an array; results arrive through the continuation.
 */
public interface BatchDao<T extends Entity> {

    Object updateAll(T[] ob, Continuation<? super Integer> continuation);

    Object deleteAll(T[] ob, Continuation<? super Integer> continuation);

    Object insertAndGetIds(T[] ob, Continuation<? super List<Long>> continuation);

}
