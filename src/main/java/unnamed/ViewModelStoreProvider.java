package unnamed;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Callback<ViewModelStore> {
    public final Callback provider;

    public ViewModelStoreProvider(Callback provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStore invoke() {
        // Calls the provider on every invocation, so the store is read at call time. The
        // provider's result must be a ViewModelStoreOwner, or the cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
