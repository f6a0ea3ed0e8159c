package unnamed;

import java.util.Map;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.EngineKey;
import com.bumptech.glide.load.Key;

public class CacheKeyFactory {
    /**
     * Passes all eight arguments straight to EngineKey, unchanged and unchecked.
     */
    public EngineKey build(
            final Object model,
            final Key signature,
            final int width,
            final int height,
            final Map<Class<?>, ResourceTransformation<?>> transformations,
            final Class<?> resourceClass,
            final Class<?> transcodeClass,
            final Options options) {
        return new EngineKey(
                model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
