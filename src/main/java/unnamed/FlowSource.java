/*
 * Source whose collect feeds a FlowCollector, written in the Kotlin suspend-call form with a
 * Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface FlowSource<T> {

    Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation);

}
