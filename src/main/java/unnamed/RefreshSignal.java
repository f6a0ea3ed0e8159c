/*
 * Exposes a shared flow for subscribers to collect and a suspending signal that emits Unit into it
 * to prompt them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RefreshSignal implements SignalSource {

    /**
     * With zero replay and zero buffer, emit suspends until every current subscriber has taken the
     * value, and a signal sent with no subscribers is dropped.
     */
    public final MutableSharedFlow<Unit> channel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Override
    public Object signal(Continuation<? super Unit> continuation) {
        MutableSharedFlow<Unit> channel = getChannel();
        Unit unit = Unit.INSTANCE;
        Object result = channel.emit(unit, continuation);
        // Follows the suspend convention: it passes on the suspended marker, otherwise it returns
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
    }

    @Override
    public MutableSharedFlow<Unit> getChannel() {
        return this.channel;
    }
}
