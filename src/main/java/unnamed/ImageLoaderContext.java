/*
 * Application-scoped ContextWrapper that holds the image-request configuration handed in at
 * construction: an ArrayPool, a Registry, a target factory, per-class transition options, default
 * request listeners, an Engine and the logging settings. Most getters return these stored values
 * directly. getRequestManager builds the default RequestOptions once, under the instance lock, and
 * caches them. getTransitionOptions resolves options for a transcode class by exact key, then by
 * supertype, then falls back to a shared GenericTransitionOptions.
 */
package unnamed;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

public class ImageLoaderContext extends ContextWrapper {
  /**
   * Fallback returned by getTransitionOptions when no entry matches; this one instance serves
   * every transcode class.
   */
  public static final TransitionOptions<?, ?> DEFAULT_TRANSITION_OPTIONS =
      new GenericTransitionOptions<>();

  public final ArrayPool registry;
  public final ImageViewTargetFactory targetFactory;
  public final Registry imageViewTargetFactory;
  public final Engine defaultRequestOptions;
  public final Map<Class<?>, TransitionOptions<?, ?>> transitionOptions;
  public final List<RequestListener<Object>> requestListeners;
  public final Glide.RequestOptionsFactory requestManagerFactory;
  public final int logLevel;
  public final boolean loggingRequestOrigins;

  /**
   * Null until the first getRequestManager call fills it, which is why it is not final.
   */
  public RequestOptions requestManager;

  public ImageLoaderContext(
      Context context,
      ArrayPool registry,
      Registry imageViewTargetFactory,
      ImageViewTargetFactory targetFactory,
      Glide.RequestOptionsFactory requestManagerFactory,
      Map<Class<?>, TransitionOptions<?, ?>> transitionOptions,
      List<RequestListener<Object>> defaultRequestListeners,
      Engine defaultRequestOptions,
      boolean loggingRequestOrigins,
      int logLevel) {
    // The wrapped base is the application context, not the one passed in.
    super(context.getApplicationContext());
    this.registry = registry;
    this.imageViewTargetFactory = imageViewTargetFactory;
    this.targetFactory = targetFactory;
    this.requestManagerFactory = requestManagerFactory;
    this.requestListeners = defaultRequestListeners;
    this.transitionOptions = transitionOptions;
    this.defaultRequestOptions = defaultRequestOptions;
    this.loggingRequestOrigins = loggingRequestOrigins;
    this.logLevel = logLevel;
  }

  public <X> ViewTarget<ImageView, X> buildImageViewTarget(
      ImageView imageView, Class<X> transcodeClass) {
    return targetFactory.buildTarget(imageView, transcodeClass);
  }

  public ArrayPool getRegistry() {
    return registry;
  }

  public List<RequestListener<Object>> getRequestListeners() {
    return requestListeners;
  }

  /**
   * synchronized so that concurrent first calls build and lock the options only once; every later
   * call returns the cached object.
   */
  public synchronized RequestOptions getRequestManager() {
    if (requestManager == null) {
      BaseRequestOptions options = requestManagerFactory.build();
      // The factory result passes through lock() before caching; a result that is not RequestOptions throws
      // ClassCastException.
      options.lock();
      requestManager = (RequestOptions) options;
    }

    return requestManager;
  }

  @SuppressWarnings("unchecked")
  public <T> TransitionOptions<?, T> getTransitionOptions(Class<T> transcodeClass) {
    // An exact key match wins without scanning; for example, asking for Bitmap when Bitmap is a
    // key returns that entry directly.
    TransitionOptions<?, T> result =
        (TransitionOptions<?, T>) transitionOptions.get(transcodeClass);

    if (result == null) {
      // The scan has no break, so when several keys are supertypes of transcodeClass, the last
      // match in the map's iteration order wins. For example, keys Object and Drawable both match
      // BitmapDrawable, and map order decides between them.
      for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : transitionOptions.entrySet()) {
        if (entry.getKey().isAssignableFrom(transcodeClass)) {
          result = (TransitionOptions<?, T>) entry.getValue();
        }
      }
    }

    // Never returns null: an unmatched class gets the shared default, cast unchecked to the
    // requested type.
    return result == null ? (TransitionOptions<?, T>) DEFAULT_TRANSITION_OPTIONS : result;
  }

  public Engine getDefaultRequestOptions() {
    return defaultRequestOptions;
  }

  public int getLogLevel() {
    return logLevel;
  }

  public Registry getImageViewTargetFactory() {
    return imageViewTargetFactory;
  }

  public boolean isLoggingRequestOrigins() {
    return loggingRequestOrigins;
  }
}
