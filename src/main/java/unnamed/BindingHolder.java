package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface BindingHolder {
    /**
     * Each implementation returns its own CoroutineContext instance.
     */
    CoroutineContext getBinding();
}
