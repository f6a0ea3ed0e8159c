/*
 * Abstract sending node for channels: its context is one shared constant symbol, it has no
 * cancellation handler unless a subclass overrides one, and subclasses implement dispatchResult.
 */
package unnamed;

public abstract class DispatchedElement<E> extends ChannelNode implements SendElement<E> {
    @Override
    public BracketedText getContext() {
        return ChannelSymbols.symbol;
    }

    public Function1<Throwable, Unit> getOnCancellation(E element) {
        return null;
    }

    public abstract void dispatchResult(Closed<?> closed);
}
