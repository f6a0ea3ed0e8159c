/*
 * Kotlin zero-argument function that resolves a view model store lazily: each invoke() first calls
 * ownerProducer, so the owner is chosen at that moment and not at construction. A producer result
 * that is not a ViewModelStoreOwner fails with ClassCastException at that call.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    public OwnerStoreProvider(final Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    // View model store of the owner that ownerProducer supplies.
    @Override
    public final ViewModelStore invoke() {
        final ViewModelStore $this$invoke = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return $this$invoke;
    }
}
