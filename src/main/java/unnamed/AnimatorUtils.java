/*
 * Plays animators together after putting a no-op ValueAnimator at the front of the caller's list,
 * which is changed in place and so must be mutable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorUtils {

    public static void playTogetherWithPadding(AnimatorSet set, List<Animator> animators) {
        int size = animators.size();
        long longestDuration = 0;
        for (int i = 0; i < size; ++i) {
            Animator animator = animators.get(i);
            // End time is delay plus duration: delays 100 and 0 with durations 200 and 250 end at
            // 300 and 250, so padding lasts 300 ms. An empty list gives 0.
            longestDuration = Math.max(longestDuration, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator paddingAnimator = ValueAnimator.ofInt(0,0);
        paddingAnimator.setDuration(longestDuration);
        animators.add(0,paddingAnimator);
        set.playTogether(animators);
    }
}
