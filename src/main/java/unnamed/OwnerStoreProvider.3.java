/*
 * Resolves a ViewModelStore lazily: each invoke calls the wrapped producer, treats its result as a
 * ViewModelStoreOwner and returns that owner's store.
 */
package unnamed;

public final class OwnerStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public OwnerStoreProvider(Function0 lambda) {
        super(0);
        this.f = lambda;
    }

    @Override
    public final ViewModelStore invoke() {
        // A producer result that is not a ViewModelStoreOwner fails with ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) f.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    private final Function0 f;

}
