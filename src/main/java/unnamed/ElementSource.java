package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * collectElements delivers through cont and iterator returns a ChannelIterator; both are typed by E.
 */
public interface ElementSource<E> {

    Object collectElements(Continuation<? super E> cont);

    ChannelIterator<E> iterator();
}
