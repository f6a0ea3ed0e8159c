/*
 * Each build call returns a new is0 made from exactly the arguments given, in the same order, with
 * no checks or changes.
 */
package unnamed;

import java.util.Map;

public class CacheKeyFactory {
    public is0 build(
            final Object model,
            final CacheKey signature,
            final int width,
            final int height,
            final Map<Class<?>, ResourceTransformation<?>> transformations,
            final Class<?> resourceClass,
            final Class<?> transcodeClass,
            final wq0 options) {
        return new is0(
                model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
