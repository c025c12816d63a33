/*
 * Pins match-parent widgets straight into an EquationSystem, and tests bit flags. An axis
 * qualifies when its container behaviour is not WRAP_CONTENT and the widget's behaviour is
 * MATCH_PARENT. For such an axis, the widget's two opposite anchors get solver variables fixed by
 * equalities, and the widget records the resolved span. A per-axis marker then moves from -1 to 2.
 * Index 0 of the behaviour arrays drives the left/right pass and index 1 drives the top/bottom
 * pass.
 */
package o;

public final class MatchConstraintSolver {
    public static boolean[] flags = new boolean[3];

    // Resolves match-parent dimensions directly when the container does not wrap its content in that direction.
    public static void applyMatchConstraints(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container, EquationSystem system, androidx.constraintlayout.core.widgets.ConstraintWidget widget) {
        // Both markers start at -1, so an axis that fails its test is left at -1 after the call.
        widget.PlaybackStateCompatCustomAction = -1;
        widget.getOnBackPressedDispatcherannotations = -1;
        if (container.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI[0] != androidx.constraintlayout.core.widgets.ConstraintWidget.MediaBrowserCompatCustomActionResultReceiver.WRAP_CONTENT && widget.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI[0] == androidx.constraintlayout.core.widgets.ConstraintWidget.MediaBrowserCompatCustomActionResultReceiver.MATCH_PARENT) {
            int left = widget.BackEventCompat.write;
            // Example: a left write of 8, a container value of 400 and an opposite write of 16
            // give right = 384. The equalities then fix the two variables at 8 and 384, and
            // widget.write(8, 384) stores them.
            int right = container.accessensureViewModelStore() - widget.accessgetReportFullyDrawnExecutorp.write;
            widget.BackEventCompat.MediaBrowserCompatItemReceiver = system.createVariable(widget.BackEventCompat);
            widget.accessgetReportFullyDrawnExecutorp.MediaBrowserCompatItemReceiver = system.createVariable(widget.accessgetReportFullyDrawnExecutorp);
            system.addEquality(widget.BackEventCompat.MediaBrowserCompatItemReceiver, left);
            system.addEquality(widget.accessgetReportFullyDrawnExecutorp.MediaBrowserCompatItemReceiver, right);
            widget.PlaybackStateCompatCustomAction = 2;
            widget.write(left, right);
        }
        if (container.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI[1] != androidx.constraintlayout.core.widgets.ConstraintWidget.MediaBrowserCompatCustomActionResultReceiver.WRAP_CONTENT && widget.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI[1] == androidx.constraintlayout.core.widgets.ConstraintWidget.MediaBrowserCompatCustomActionResultReceiver.MATCH_PARENT) {
            int top = widget.addObserverForBackInvokerlambda7.write;
            int bottom = container.MediaSessionCompatResultReceiverWrapper() - widget.MediaDescriptionCompat.write;
            widget.addObserverForBackInvokerlambda7.MediaBrowserCompatItemReceiver = system.createVariable(widget.addObserverForBackInvokerlambda7);
            widget.MediaDescriptionCompat.MediaBrowserCompatItemReceiver = system.createVariable(widget.MediaDescriptionCompat);
            system.addEquality(widget.addObserverForBackInvokerlambda7.MediaBrowserCompatItemReceiver, top);
            system.addEquality(widget.MediaDescriptionCompat.MediaBrowserCompatItemReceiver, bottom);
            // An extra anchor is pinned at top + MediaMetadataCompat when that offset is positive
            // or accessonBackPresseds1027565324() returns 8; for example, top 10 and offset 20
            // give 30.
            if (widget.MediaMetadataCompat > 0 || widget.accessonBackPresseds1027565324() == 8) {
                widget.MediaBrowserCompatMediaItem.MediaBrowserCompatItemReceiver = system.createVariable(widget.MediaBrowserCompatMediaItem);
                system.addEquality(widget.MediaBrowserCompatMediaItem.MediaBrowserCompatItemReceiver, top + widget.MediaMetadataCompat);
            }
            widget.getOnBackPressedDispatcherannotations = 2;
            widget.MediaDescriptionCompat(top, bottom);
        }
    }

    /**
     * True only when every bit of flag is set in value. For example, 6 with flag 2 is true, 6 with
     * flag 5 is false because 6 & 5 = 4, and flag 0 is always true.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
