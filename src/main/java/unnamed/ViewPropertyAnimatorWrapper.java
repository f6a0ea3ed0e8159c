/*
 * Chainable front for a View's ViewPropertyAnimator that holds the view only through a
 * WeakReference; each call looks the view up again and does nothing once it has been collected.
 * Animator callbacks are adapted into ViewPropertyAnimatorListener calls that carry the view.
 * Below API 16, setListener2 stores the caller's listener as a view tag and installs a
 * ViewAnimatorListenerWrapper, which reads that tag back, runs the one-shot startAction and
 * endAction, and applies and restores the saved layerType.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class ViewPropertyAnimatorWrapper {
    /**
     * startAction and endAction are run at most once by ViewAnimatorListenerWrapper, which clears
     * each one before running it.
     */
    public Runnable endAction = null;
    /**
     * -1 means no layer type is saved; ViewAnimatorListenerWrapper acts only on values of 0 or
     * more.
     */
    public int layerType = -1;
    public Runnable startAction = null;
    /**
     * A weak reference does not keep the view from being garbage collected, so every method below
     * checks for a null view first.
     */
    public WeakReference<View> viewRef;

    public ViewPropertyAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }


    public final ViewPropertyAnimatorWrapper alpha2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }


    public final void cancel2() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }


    /**
     * Returns 0 when the view is gone, so a caller cannot tell that case from a zero duration.
     */
    public final long getDuration2() {
        View view = this.viewRef.get();
        if (view != null) {
            return view.animate().getDuration();
        }
        return 0L;
    }


    public final ViewPropertyAnimatorWrapper setDuration2(long value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(value);
        }
        return this;
    }


    public final ViewPropertyAnimatorWrapper setInterpolator2(Interpolator interpolator) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }
        return this;
    }


    public final ViewPropertyAnimatorWrapper setListener2(ViewPropertyAnimatorListener animatorCallbacks) {
        View view = this.viewRef.get();
        if (view != null) {
            ViewPropertyAnimatorListener animatorCallbacks2 = animatorCallbacks;
            // Before API 16 the real callbacks are kept in a view tag and reached through a wrapper.
            if (Build.VERSION.SDK_INT < 16) {
                // The listener handed to the animator is the wrapper, so on these versions the tag
                // is the only path to the caller's callbacks.
                view.setTag(2113929216, animatorCallbacks);
                animatorCallbacks2 = new ViewAnimatorListenerWrapper(this);
            }
            setListenerInternal(view, animatorCallbacks2);
        }
        return this;
    }

    /**
     * Builds a fresh AnimatorListenerAdapter on each call, replacing any listener set before; null
     * clears it so no further callbacks reach the old listener.
     */
    public final void setListenerInternal(final View view, final ViewPropertyAnimatorListener animatorCallbacks) {
        if (animatorCallbacks != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationCancel(Animator animation) {
                    animatorCallbacks.onAnimationCancel(view);
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationEnd(Animator animation) {
                    animatorCallbacks.onAnimationEnd(view);
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public void onAnimationStart(Animator animation) {
                    animatorCallbacks.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }


    public final ViewPropertyAnimatorWrapper setStartDelay2(long value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(value);
        }
        return this;
    }


    public final ViewPropertyAnimatorWrapper setUpdateListener2(final ViewPropertyAnimatorUpdateListener updateListener) {
        final View view = this.viewRef.get();
        // Below API 19, or when the view is gone, the call changes nothing but still returns this
        // for chaining.
        if (view != null && Build.VERSION.SDK_INT >= 19) {
            ValueAnimator.AnimatorUpdateListener animatorUpdateListener = null;
            // A null listener leaves animatorUpdateListener null, which clears the update listener
            // on the animator.
            if (updateListener != null) {
                animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
                    public void onAnimationUpdate(ValueAnimator animation) {
                        updateListener.onAnimationUpdate(view);
                    }
                };
            }
            view.animate().setUpdateListener(animatorUpdateListener);
        }
        return this;
    }


    public final void start3() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }


    public final ViewPropertyAnimatorWrapper translationY2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
        return this;
    }


    /**
     * Stands in for the caller's listener on versions below API 16; it holds no listener itself
     * and looks it up from the view tag on each callback.
     */
    public static class ViewAnimatorListenerWrapper implements ViewPropertyAnimatorListener {
        /**
         * Starts false, so the first end is delivered even if no start was seen.
         */
        public boolean endCalled;
        public ViewPropertyAnimatorWrapper wrapper;

        public ViewAnimatorListenerWrapper(ViewPropertyAnimatorWrapper viewPropertyAnimatorWrapper) {
            this.wrapper = viewPropertyAnimatorWrapper;
        }

        @Override
        public void onAnimationCancel(View view) {
            // A missing tag, or one of another type, counts as no callbacks; cancel neither runs
            // endAction nor restores the layer type.
            Object tag = view.getTag(2113929216);
            if (!(tag instanceof ViewPropertyAnimatorListener)) {
                tag = null;
            }
            ViewPropertyAnimatorListener animatorCallbacks = (ViewPropertyAnimatorListener) tag;
            if (animatorCallbacks != null) {
                animatorCallbacks.onAnimationCancel(view);
            }
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onAnimationEnd(View view) {
            // A saved layer type of 0 or more is reapplied and the field is reset to -1, so each
            // saved value is restored once. For example, with layerType 1, start switches the view
            // to type 2 and end sets it back to 1.
            int i = this.wrapper.layerType;
            if (i > -1) {
                view.setLayerType(i, null);
                this.wrapper.layerType = -1;
            }
            // On API 16 and above this block runs for every end. Below that, only the first onAnimationEnd
            // after each onAnimationStart gets through.
            if (Build.VERSION.SDK_INT >= 16 || !this.endCalled) {
                ViewPropertyAnimatorWrapper wrapper = this.wrapper;
                Runnable endAction = wrapper.endAction;
                if (endAction != null) {
                    // Cleared before running, so an endAction that triggers another end does not
                    // run twice.
                    wrapper.endAction = null;
                    endAction.run();
                }
                Object tag = view.getTag(2113929216);
                if (!(tag instanceof ViewPropertyAnimatorListener)) {
                    tag = null;
                }
                ViewPropertyAnimatorListener animatorCallbacks = (ViewPropertyAnimatorListener) tag;
                if (animatorCallbacks != null) {
                    animatorCallbacks.onAnimationEnd(view);
                }
                this.endCalled = true;
            }
        }

        @Override
        public void onAnimationStart(View view) {
            // Re-arms the guard so that the next onAnimationEnd is delivered.
            this.endCalled = false;
            int i = this.wrapper.layerType;
            if (i > -1) {
                // Any saved layer type of -1 or more switches the view to layer type 2
                // (View.LAYER_TYPE_HARDWARE) for the animation. The saved value is put back in
                // onAnimationEnd.
                view.setLayerType(2, null);
            }
            ViewPropertyAnimatorWrapper wrapper = this.wrapper;
            Runnable startAction = wrapper.startAction;
            if (startAction != null) {
                // Cleared before it runs, so the action fires on the first start only.
                wrapper.startAction = null;
                startAction.run();
            }
            Object tag = view.getTag(2113929216);
            if (!(tag instanceof ViewPropertyAnimatorListener)) {
                tag = null;
            }
            ViewPropertyAnimatorListener animatorCallbacks = (ViewPropertyAnimatorListener) tag;
            if (animatorCallbacks != null) {
                animatorCallbacks.onAnimationStart(view);
            }
        }
    }
}
