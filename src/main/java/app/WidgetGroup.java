/*
 * Groups constraint widgets along one orientation, gives each group an id, and merges groups by
 * copying widgets into a target group and stamping them with its id. measure runs the solver over
 * a list of widgets and their shared parent, records each widget's solved edges, and returns the
 * span between two of the parent's opposite anchors. resolve uses the remembered target id to
 * merge into a matching group in a list, and drops the group from that list when it is empty.
 */
package app;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WidgetGroup {
    /**
     * Shared by all groups; each constructor takes the current value and advances it, so ids run
     * 0, 1, 2 in creation order.
     */
    private static int nextId = 0;
    public ArrayList<androidx.constraintlayout.core.widgets.ConstraintWidget> widgets = new ArrayList<>();
    int id;
    public int orientation;
    /**
     * Id of the group this one was last merged into; -1 until mergeInto runs.
     */
    private int groupId = -1;
    private boolean resolved = false;
    private ArrayList<WidgetMeasure> measures = null;

    public WidgetGroup(int i) {
        this.id = nextId;
        nextId++;
        this.orientation = i;
    }

    @Override
    public final String toString() {
        String str;
        // Labels follow the orientation codes: 0 horizontal, 1 vertical, 2 both.
        if (this.orientation == 0) {
            str = "Horizontal";
        } else if (this.orientation == 1) {
            str = "Vertical";
        } else if (this.orientation == 2) {
            str = "Both";
        } else {
            str = "Unknown";
        }
        String str2 = str + " [" + this.id + "] <";
        Iterator<androidx.constraintlayout.core.widgets.ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            str2 = str2 + " " + it.next().RatingCompat();
        }
        return str2 + " >";
    }

    /**
     * Adds each widget to the target unless it is already there and stamps it with the target's
     * id, in read for orientation 0 and in addOnUserLeaveHintListener otherwise; this group's own
     * list is left unchanged.
     */
    public final void mergeInto(int i, WidgetGroup widgetGroup) {
        Iterator<androidx.constraintlayout.core.widgets.ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            androidx.constraintlayout.core.widgets.ConstraintWidget next = it.next();
            if (!widgetGroup.widgets.contains(next)) {
                widgetGroup.widgets.add(next);
            }
            if (i == 0) {
                next.read = widgetGroup.id;
            } else {
                next.addOnUserLeaveHintListener = widgetGroup.id;
            }
        }
        // Remembers the target so that resolve can find it again later.
        this.groupId = widgetGroup.id;
    }

    public final int measure(ConstraintSolver solver, ArrayList<androidx.constraintlayout.core.widgets.ConstraintWidget> arrayList, int i) {
        int i2;
        int i3;
        int i4 = 0;
        // Takes the first widget's parent as the container shared by the whole list, so an empty
        // list throws.
        androidx.constraintlayout.core.widgets.ConstraintWidgetContainer constraintWidgetContainer = (androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) arrayList.get(0).r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI();
        // Resetting first keeps variables from an earlier solve out of this one before the
        // container and every widget write theirs.
        solver.reset();
        constraintWidgetContainer.write(solver, false);
        for (int i5 = 0; i5 < arrayList.size(); i5++) {
            arrayList.get(i5).write(solver, false);
        }
        // Chains are applied only for the orientation being measured, and only when the container
        // field checked for that orientation is above zero.
        if (i == 0 && constraintWidgetContainer.getFullyDrawnReporter > 0) {
            ChainResolver.apply(constraintWidgetContainer, solver, arrayList, 0);
        }
        if (i == 1 && constraintWidgetContainer.getViewModelStore > 0) {
            ChainResolver.apply(constraintWidgetContainer, solver, arrayList, 1);
        }
        try {
            // A solver failure is printed and swallowed, and the anchors are then read as they
            // stand.
            solver.solve();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaced on every call, with one snapshot per widget in list order.
        this.measures = new ArrayList<>();
        for (int i6 = 0; i6 < arrayList.size(); i6++) {
            androidx.constraintlayout.core.widgets.ConstraintWidget constraintWidget = arrayList.get(i6);
            WidgetMeasure widgetMeasure = new WidgetMeasure(constraintWidget, i);
            this.measures.add(widgetMeasure);
        }
        if (i == 0) {
            // An anchor without a solved variable counts as 0; values are rounded by adding 0.5
            // and truncating, so 10.5 gives 11 and 10.4 gives 10.
            ConstraintAnchor constraintAnchor = constraintWidgetContainer.BackEventCompat;
            if (constraintAnchor.MediaBrowserCompatItemReceiver != null) {
                i2 = (int) (constraintAnchor.MediaBrowserCompatItemReceiver.value + 0.5f);
            } else {
                i2 = 0;
            }
            ConstraintAnchor constraintAnchor2 = constraintWidgetContainer.accessgetReportFullyDrawnExecutorp;
            if (constraintAnchor2.MediaBrowserCompatItemReceiver != null) {
                i4 = (int) (constraintAnchor2.MediaBrowserCompatItemReceiver.value + 0.5f);
            }
            // The solver is reset again once the values are read.
            solver.reset();
        } else {
            ConstraintAnchor constraintAnchor3 = constraintWidgetContainer.addObserverForBackInvokerlambda7;
            if (constraintAnchor3.MediaBrowserCompatItemReceiver != null) {
                i2 = (int) (constraintAnchor3.MediaBrowserCompatItemReceiver.value + 0.5f);
            } else {
                i2 = 0;
            }
            ConstraintAnchor constraintAnchor4 = constraintWidgetContainer.MediaDescriptionCompat;
            if (constraintAnchor4.MediaBrowserCompatItemReceiver != null) {
                i3 = (int) (constraintAnchor4.MediaBrowserCompatItemReceiver.value + 0.5f);
            } else {
                i3 = 0;
            }
            solver.reset();
            i4 = i3;
        }
        // Returns the second anchor minus the first; e.g. 20.3 and 120.6 round to 20 and 121,
        // giving 101.
        return i4 - i2;
    }

    public final void resolve(ArrayList<WidgetGroup> arrayList) {
        int size = this.widgets.size();
        // Merges only if this group was merged before and still holds widgets, and it reuses this
        // group's own orientation.
        if (this.groupId != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                WidgetGroup widgetGroup = arrayList.get(i);
                if (this.groupId == widgetGroup.id) {
                    mergeInto(this.orientation, widgetGroup);
                }
            }
        }
        // Uses the size taken before merging; since mergeInto never shrinks this list, only a
        // group that was already empty is removed.
        if (size == 0) {
            arrayList.remove(this);
        }
    }

    /**
     * Snapshot of one widget's left, top, right, bottom and baseline positions, rounded as in
     * measure, plus the orientation used. The widget is held weakly so the snapshot does not keep
     * it alive.
     */
    final class WidgetMeasure {
        private int baseline;
        private int bottom;
        private int left;
        private int orientation;
        private int right;
        private int top;
        private WeakReference<androidx.constraintlayout.core.widgets.ConstraintWidget> widget;

        public WidgetMeasure(androidx.constraintlayout.core.widgets.ConstraintWidget constraintWidget, int i) {
            this.widget = new WeakReference<>(constraintWidget);
            ConstraintAnchor constraintAnchor = constraintWidget.BackEventCompat;
            this.left = constraintAnchor.MediaBrowserCompatItemReceiver != null ? (int) (constraintAnchor.MediaBrowserCompatItemReceiver.value + 0.5f) : 0;
            ConstraintAnchor constraintAnchor2 = constraintWidget.addObserverForBackInvokerlambda7;
            this.top = constraintAnchor2.MediaBrowserCompatItemReceiver != null ? (int) (constraintAnchor2.MediaBrowserCompatItemReceiver.value + 0.5f) : 0;
            ConstraintAnchor constraintAnchor3 = constraintWidget.accessgetReportFullyDrawnExecutorp;
            this.right = constraintAnchor3.MediaBrowserCompatItemReceiver != null ? (int) (constraintAnchor3.MediaBrowserCompatItemReceiver.value + 0.5f) : 0;
            ConstraintAnchor constraintAnchor4 = constraintWidget.MediaDescriptionCompat;
            this.bottom = constraintAnchor4.MediaBrowserCompatItemReceiver != null ? (int) (constraintAnchor4.MediaBrowserCompatItemReceiver.value + 0.5f) : 0;
            ConstraintAnchor constraintAnchor5 = constraintWidget.MediaBrowserCompatMediaItem;
            this.baseline = constraintAnchor5.MediaBrowserCompatItemReceiver != null ? (int) (constraintAnchor5.MediaBrowserCompatItemReceiver.value + 0.5f) : 0;
            this.orientation = i;
        }
    }
}
