package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Each execute method takes a Continuation last and returns Object, following the Kotlin
 * suspend-function calling convention.
 */
public interface ResultRouter {
    <T> Object executeLoad(CameraPlugin<T> plugin, Function2<? super ResultContext<T>, ? super Continuation<? super Unit>, ?> callback, Continuation<? super Unit> completion);

    <T> Object executeSave(ShowFragmentEvent<T> event, Function2<? super T, ? super Continuation<? super Unit>, ?> callback, Continuation<? super Unit> completion);

    <T> Object executeFlow(ActivityEvent<T> event, Function2<? super ResultContext<T>, ? super Continuation<? super Unit>, ?> callback, Continuation<? super Unit> completion);

    LiveData<Event<AbstractBase>> observeResults();

    void dispatch(AbstractBase obj);
}
