package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Records which consumer aborted the flow. The message is fixed for every instance.
 */
public final class CancelledFlowException extends CancellationException {
    public final FlowConsumer<?> owner;

    public CancelledFlowException(FlowConsumer<?> owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    public final FlowConsumer<?> getOwner() {
        return this.owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        // The stack trace is only captured when enabled
        if (Debug.stackTracesEnabled()) {
            return super.fillInStackTrace();
        }
        // The empty array means getStackTrace reports no frames when capture is off.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
