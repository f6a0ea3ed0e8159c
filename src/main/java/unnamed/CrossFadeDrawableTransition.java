/*
 * A Glide transition that fades from the drawable the target currently shows to the newly loaded
 * one, using a platform TransitionDrawable with the configured duration in milliseconds and
 * cross-fade setting.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import com.bumptech.glide.request.transition.Transition;

public class CrossFadeDrawableTransition implements Transition<Drawable> {
    public final int duration;
    public final boolean crossFade;


    public CrossFadeDrawableTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Drawable current, Transition.ViewAdapter adapter) {

        Drawable previous = adapter.getCurrentDrawable();
        // With no current drawable, the fade starts from a transparent layer, so the new image
        // fades in from nothing.
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, current});

        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);

        adapter.setDrawable(transitionDrawable);

        // Returning true tells Glide that this transition set the drawable on the target itself.
        return true;
    }
}
