package unnamed;

/**
 * Asks for the owner on every call. The callback must return a ViewModelStoreOwner, or the cast
 * throws ClassCastException.
 */
public final class OwnerStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public final Callback ownerProducer;

    public OwnerStoreProvider(final Callback ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    // View model store of the owner that ownerProducer supplies.
    @Override
    public final ViewModelStore provide() {
        final ViewModelStore $this$invoke = ((ViewModelStoreOwner) ownerProducer.provide()).l();
        return $this$invoke;
    }
}
