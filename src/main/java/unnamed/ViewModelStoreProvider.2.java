/*
 * Zero-argument callback that asks ownerProducer for a ViewModelStoreOwner and returns its store;
 * AppInputDialogFragment pairs it with FragmentProvider to scope its view model.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
    public final Callback ownerProducer;

    public ViewModelStoreProvider(Callback ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore call() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.call()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

}
