/*
 * On each d() call, gets an owner from the wrapped provider, casts it to jf, and returns its l()
 * result; nothing is cached.
 */
package unnamed;

public final class ViewModelStoreProvider extends vd1<if_> implements lc1<if_> {

    public final lc1 ownerProvider;

    public ViewModelStoreProvider(lc1 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final if_ d() {
        jf owner = (jf) this.ownerProvider.d();
        if_ viewModelStore = owner.l();
        ud1.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
