/*
 * Base for self-typed Glide request builders that carry a transition factory, starting with no
 * transition. CHILD is the concrete subclass, so clone, getSelf and transition return it for call
 * chaining. clone is a shallow Object copy, so a clone shares the current factory with its source.
 */
package unnamed;

import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.util.Preconditions;

public abstract class TranscodeBuilder<CHILD extends TranscodeBuilder<CHILD, TranscodeType>, TranscodeType>
    implements Cloneable {
  public TransitionFactory<? super TranscodeType> transitionFactory =
      NoTransition.getFactory();

  @Override
  @SuppressWarnings("unchecked")
  public final CHILD clone() {
    try {
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      // Not possible.
      throw new RuntimeException(e);
    }
  }

  public final TransitionFactory<? super TranscodeType> getTransitionFactory() {
    return transitionFactory;
  }

  @SuppressWarnings("unchecked")
  public final CHILD getSelf() {
    // Unchecked cast; correct only when each subclass passes itself as CHILD.
    return (CHILD) this;
  }

  // Stores the given (non-null) transition factory and returns this builder.
  public final CHILD transition(TransitionFactory<? super TranscodeType> transitionFactory) {
    // A null factory throws here before the field is touched.
    Preconditions.checkNotNull(transitionFactory);
    this.transitionFactory = transitionFactory;
    return getSelf();
  }
}
