/*
 * Chooses the transition used when a drawable result is shown. Results served from the memory
 * cache appear with no transition, and results from any other source get a cross-fade. One
 * cross-fade transition is created on first need and reused for every later request, so the
 * factory keeps it as mutable state. The Builder sets size, 300 by default, and the crossFade
 * flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.NoTransition;

public class DrawableTransitionFactory implements TransitionFactory<Drawable> {

  public final int size;
  public final boolean crossFade;

  public CrossFadeDrawableTransition transitionCache;

  public DrawableTransitionFactory(int duration, boolean crossFade) {
    this.size = duration;
    this.crossFade = crossFade;
  }

  @Override
  public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
    // isFirstResource is ignored, so the data source alone decides the transition.
    return (dataSource == DataSource.MEMORY_CACHE) ? NoTransition.get() : getTransition();
  }

  public final Transition<Drawable> getTransition() {
    if (transitionCache == null) {
      transitionCache = new CrossFadeDrawableTransition(size, crossFade);
    }
    return transitionCache;
  }

  /** Builds a {@link DrawableTransitionFactory} with the given duration. */
  public static class Builder {
    public boolean crossFade;
    public final int size;

    public Builder() {
      // The no-argument builder defaults size to 300.
      this(300);
    }

    public Builder(int size) {
      this.size = size;

    }

    public DrawableTransitionFactory build() {
      return new DrawableTransitionFactory(size, crossFade);
    }
  }
}
