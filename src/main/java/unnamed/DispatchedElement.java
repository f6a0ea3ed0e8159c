package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.Send;
import kotlinx.coroutines.channels.SendElement;
import kotlinx.coroutines.channels.AbstractChannelKt;

public abstract class DispatchedElement<E> extends Send implements SendElement<E> {
    @Override
    public BracketedText getContext() {
        return AbstractChannelKt.symbol;
    }

    /**
     * Returns null by default, meaning no cancellation handler for the element.
     */
    public Function1<Throwable, Unit> getOnCancellation(E element) {
        return null;
    }

    public abstract void dispatchResult(Closed<?> closed);
}
