package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

public class ImageLoaderContext extends ContextWrapper {
  public static final fq0<?, ?> DEFAULT_TRANSITION_OPTIONS =
      new vp0<>();

  public final ws0 registry;
  public final vy0 targetFactory;
  public final cq0 imageViewTargetFactory;
  public final fs0 defaultRequestOptions;
  public final Map<Class<?>, fq0<?, ?>> transitionOptions;
  public final List<ly0<Object>> requestListeners;
  public final wp0.a requestManagerFactory;
  public final int logLevel;
  public final boolean loggingRequestOrigins;

  public my0 requestManager;

  public ImageLoaderContext(
      Context context,
      ws0 registry,
      cq0 imageViewTargetFactory,
      vy0 targetFactory,
      wp0.a requestManagerFactory,
      Map<Class<?>, fq0<?, ?>> transitionOptions,
      List<ly0<Object>> defaultRequestListeners,
      fs0 defaultRequestOptions,
      boolean loggingRequestOrigins,
      int logLevel) {
    // Wraps the application context, so holding this object does not keep an Activity alive.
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

  public <X> yy0<ImageView, X> buildImageViewTarget(
      ImageView imageView, Class<X> transcodeClass) {
    return targetFactory.a(imageView, transcodeClass);
  }

  public ws0 getRegistry() {
    return registry;
  }

  public List<ly0<Object>> getRequestListeners() {
    return requestListeners;
  }

  /**
   * Synchronized so concurrent callers create at most one request manager and share it.
   */
  public synchronized my0 getRequestManager() {
    if (requestManager == null) {
      hy0 options = requestManagerFactory.a();
      // The factory result passes through J() before caching; a result that is not my0 throws
      // ClassCastException.
      options.J();
      requestManager = (my0) options;
    }

    return requestManager;
  }

  @SuppressWarnings("unchecked")
  public <T> fq0<?, T> getTransitionOptions(Class<T> transcodeClass) {
    fq0<?, T> result =
        (fq0<?, T>) transitionOptions.get(transcodeClass);

    if (result == null) {
      // With several assignable keys, the one iterated last wins, so map order decides.
      for (Map.Entry<Class<?>, fq0<?, ?>> entry : transitionOptions.entrySet()) {
        if (entry.getKey().isAssignableFrom(transcodeClass)) {
          result = (fq0<?, T>) entry.getValue();
        }
      }
    }

    // Never returns null; unmatched classes get the shared default.
    return result == null ? (fq0<?, T>) DEFAULT_TRANSITION_OPTIONS : result;
  }

  public fs0 getDefaultRequestOptions() {
    return defaultRequestOptions;
  }

  public int getLogLevel() {
    return logLevel;
  }

  public cq0 getImageViewTargetFactory() {
    return imageViewTargetFactory;
  }

  public boolean isLoggingRequestOrigins() {
    return loggingRequestOrigins;
  }
}
