/*
 * Iterator whose hasNext may suspend through a continuation, while next returns directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendIterator<E> {
  public abstract Object hasNext(Continuation<? super Boolean> continuation) throws Throwable;

  public abstract E next() throws Throwable;
}
