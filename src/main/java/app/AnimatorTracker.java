/*
 * Holds animation bookkeeping: the current and last animators, sets of targets and of start and
 * end listeners, an enabled flag that starts true, and a running animator that starts null.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AnimatorTracker {
    Animator currentAnimator;
    Animator lastAnimator;

    /**
     * LinkedHashSet keeps insertion order and drops duplicate entries.
     */
    private final Set<Object> activeTargets = new LinkedHashSet<>();

    private final Set<AnimatorListenerAdapter> startListeners = new LinkedHashSet<>();

    private final Set<AnimatorListenerAdapter> endListeners = new LinkedHashSet<>();

    private boolean isEnabled = true;

    private Animator runningAnimator = null;
}
