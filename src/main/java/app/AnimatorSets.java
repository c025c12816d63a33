/*
 * Makes an AnimatorSet last as long as its longest child by adding a silent padding animator, then
 * starts every animator in the list together.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public final class AnimatorSets {
    public static void playTogetherWithPadding(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        // The end time is the latest start delay plus duration, e.g. (100 + 200) and (0 + 250)
        // give 300; an empty list gives 0.
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        Animator padding = ValueAnimator.ofInt(new int[]{0, 0});
        padding.setDuration(totalDuration);
        // Inserting into the caller's list means it must be mutable.
        list.add(0, padding);
        animatorSet.playTogether(list);
    }
}
