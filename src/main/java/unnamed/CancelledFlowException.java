/*
 * A CancellationException that carries the FlowCollector passed to its constructor and has a fixed
 * message. It captures a stack trace only when DebugKt reports that stack-trace recovery is
 * enabled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.DebugKt;

public final class CancelledFlowException extends CancellationException {
    public final FlowCollector<?> owner;

    public CancelledFlowException(FlowCollector<?> owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    public final FlowCollector<?> getOwner() {
        return this.owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        // The stack trace is only captured when enabled
        if (DebugKt.getRECOVER_STACK_TRACES()) {
            return super.fillInStackTrace();
        }
        // Because super.fillInStackTrace() is not called on this path, no stack is walked, and the
        // trace is set to an empty array instead.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
