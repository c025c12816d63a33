/*
 * Gives a view a state-driven elevation animation. The first enabled state set drops elevation to
 * 0, plain enabled raises it to the given value over 150 ms, and any other state snaps it to 0.
 */
package o;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public final class SnapshotRecordedDataQueueItem {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    SnapshotRecordedDataQueueItem() {
    }

    public static void setElevationAnimator(View view, float f) {
        view.getResources();
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are tried in the order added, so this more specific set must come before the
        // plain enabled set below or it would never be chosen.
        stateListAnimator.addState(new int[]{16842910, 2130969727, -2130969728}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(150));
        stateListAnimator.addState(new int[]{16842910}, ObjectAnimator.ofFloat(view, "elevation", new float[]{f}).setDuration(150));
        // An empty state set matches every state, which makes this the fallback, applied instantly
        // with zero duration.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(0));
        view.setStateListAnimator(stateListAnimator);
    }
}
