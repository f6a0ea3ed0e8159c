/*
 * Glide model loader that hands the model straight back as its own data, without fetching
 * anything. A shared loader and factory serve every model type; buildLoadData keys the load on the
 * model itself and returns a fetcher that delivers the model synchronously, reporting it as
 * locally sourced.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.signature.ObjectKey;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {

    /**
     * One shared instance serves every model type; the unchecked cast in getInstance relies on the
     * class holding no per-type state.
     */
    public static final IdentityModelLoader<?> instance = new IdentityModelLoader<>();

    @Deprecated
    public IdentityModelLoader() {
    }

    @SuppressWarnings("unchecked")
    public static <T> IdentityModelLoader<T> getInstance() {
        return (IdentityModelLoader<T>) instance;
    }

    /**
     * Factory that always returns the shared loader, whatever registry is passed in.
     */
    public static class Factory<T> implements ModelFetcherFactory<T, T> {

        public static final Factory<?> instance = new Factory<>();

        @Deprecated
        public Factory() {
        }

        @SuppressWarnings("unchecked")
        public static <T> Factory<T> getInstance() {
            return (Factory<T>) instance;
        }

        @Override
        public ModelLoader<T, T> buildLoader(MultiModelLoaderFactory registry) {
            return IdentityModelLoader.getInstance();
        }
    }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
                                         @NonNull Options options) {
        // The cache key is an ObjectKey around the model, so caching relies on the model's own
        // equals and hashCode.
        return new LoadData<>(new ObjectKey(model), new ModelFetcher<>(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Accepts every model; there is no model this loader declines.
        return true;
    }

    public static class ModelFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public ModelFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Model> callback) {
            // Delivers the model at once on the calling thread, ignoring priority; nothing is
            // loaded, so cleanup and cancel have nothing to do.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @SuppressWarnings("unchecked")
        @Override
        public Class<Model> getDataClass() {
            // Reports the model's runtime class, so a subclass instance yields the subclass rather
            // than the declared type.
            return (Class<Model>) model.getClass();
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public DataSource getDataSource() {
            // LOCAL tells Glide the data did not come from a remote source.
            return DataSource.LOCAL;
        }
    }
}
