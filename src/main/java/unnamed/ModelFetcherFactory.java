package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Builds a ModelLoader for the given registry, with T and Y passed through unchanged.
 */
public interface ModelFetcherFactory<T, Y> {
    ModelLoader<T, Y> buildLoader(MultiModelLoaderFactory registry);
}
