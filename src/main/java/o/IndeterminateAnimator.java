/*
 * Abstract base for animators driving an IndeterminateDrawable. The constructor fills segments
 * with one new DrawingDelegate.read entry per requested segment. Subclasses implement the start,
 * stop, cancel, restart, reset and progress hooks, working on the drawable that registerDrawable
 * sets.
 */
package o;

import android.animation.Animator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for animators of an indeterminate progress drawable; holds one indicator entry per segment.
 */
public abstract class IndeterminateAnimator<T extends Animator> {

    /**
     * Null until registerDrawable is called, so subclasses must not read it earlier.
     */
    protected com.google.android.material.progressindicator.IndeterminateDrawable drawable;

    public final List<com.google.android.material.progressindicator.DrawingDelegate.read> segments;

    /**
     * A count of zero or less leaves the list empty.
     */
    protected IndeterminateAnimator(int segmentCount) {
        segments = new ArrayList<>();
        for (int i = 0; i < segmentCount; i++) {
            segments.add(new com.google.android.material.progressindicator.DrawingDelegate.read());
        }
    }

    public abstract void start();

    public abstract void stop();

    public abstract void cancel();

    public abstract void restart();

    abstract void invalidateState();

    public abstract void registerAnimationCallback(
            Animatable2Compat.AnimationCallback callback);

    public abstract void resetState();

    /**
     * Sets the drawable this animator drives.
     */
    public final void registerDrawable(
            com.google.android.material.progressindicator.IndeterminateDrawable drawable) {
        this.drawable = drawable;
    }

    abstract void setProgress(float progress);
}
