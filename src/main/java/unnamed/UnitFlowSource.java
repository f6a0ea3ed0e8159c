/*
 * Contract with a suspend-style awaitUnit taking a Continuation, plus a Unit FlowSource.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface UnitFlowSource {
    Object awaitUnit(Continuation<? super Unit> continuation);

    FlowSource<Unit> unitFlow();
}
