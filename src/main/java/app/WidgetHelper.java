/*
 * Constraint-layout widget that also holds a growable array of other widgets, with widgetCount
 * marking how many leading slots are in use. addWidget appends to the array, copy rebuilds it from
 * another helper through a widget-to-widget map, and removeAllWidgets empties it. collect feeds
 * the held widgets into a cluster, and getDimension reads a group number from them.
 */
package app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetHelper extends androidx.constraintlayout.core.widgets.ConstraintWidget implements WidgetHelperContract {
    public androidx.constraintlayout.core.widgets.ConstraintWidget[] widgets = new androidx.constraintlayout.core.widgets.ConstraintWidget[4];
    public int widgetCount = 0;

    @Override
    public void update() {
    }

    @Override
    public final void addWidget(androidx.constraintlayout.core.widgets.ConstraintWidget constraintWidget) {
        // Null and the helper itself are ignored. Duplicates are not filtered, so adding a widget
        // twice stores it twice.
        if (constraintWidget == this || constraintWidget == null) {
            return;
        }
        int i = this.widgetCount + 1;
        androidx.constraintlayout.core.widgets.ConstraintWidget[] current = this.widgets;
        // The array doubles when full, so the fifth add grows 4 slots to 8.
        if (i > current.length) {
            this.widgets = Arrays.copyOf(current, current.length * 2);
        }
        androidx.constraintlayout.core.widgets.ConstraintWidget[] target = this.widgets;
        int index = this.widgetCount;
        target[index] = constraintWidget;
        this.widgetCount = index + 1;
    }

    @Override
    public void copy(androidx.constraintlayout.core.widgets.ConstraintWidget constraintWidget, HashMap<androidx.constraintlayout.core.widgets.ConstraintWidget, androidx.constraintlayout.core.widgets.ConstraintWidget> hashMap) {
        super.copy(constraintWidget, hashMap);
        // The cast assumes the source is a WidgetHelper. Each source widget is mapped to its
        // counterpart through hashMap; a widget missing from the map yields null, which addWidget
        // skips.
        WidgetHelper source = (WidgetHelper) constraintWidget;
        this.widgetCount = 0;
        int count = source.widgetCount;
        for (int i = 0; i < count; i++) {
            addWidget(hashMap.get(source.widgets[i]));
        }
    }

    @Override
    public final void removeAllWidgets() {
        this.widgetCount = 0;
        // Every slot is nulled, not just the used ones, so the array keeps no references to
        // removed widgets.
        Arrays.fill(this.widgets, null);
    }

    public final void collect(ArrayList<WidgetCluster> clusters, int i, WidgetCluster cluster) {
        // Each held widget is added to the cluster, skipping ones already there, before
        // collectDependents runs for any of them with the same i.
        for (int i2 = 0; i2 < this.widgetCount; i2++) {
            androidx.constraintlayout.core.widgets.ConstraintWidget constraintWidget = this.widgets[i2];
            if (!cluster.widgets.contains(constraintWidget)) {
                cluster.widgets.add(constraintWidget);
            }
        }
        for (int i3 = 0; i3 < this.widgetCount; i3++) {
            ClusterBuilder.collectDependents(this.widgets[i3], i, clusters, cluster);
        }
    }

    // 0 looks up the horizontal group, 1 the vertical one; -1 when none is set
    public final int getDimension(int i) {
        for (int i2 = 0; i2 < this.widgetCount; i2++) {
            androidx.constraintlayout.core.widgets.ConstraintWidget constraintWidget = this.widgets[i2];
            // The first held widget whose group in the requested direction is not -1 wins. Any i
            // other than 0 or 1 returns -1.
            if (i == 0 && constraintWidget.horizontalGroup != -1) {
                return constraintWidget.horizontalGroup;
            }
            if (i == 1 && constraintWidget.verticalGroup != -1) {
                return constraintWidget.verticalGroup;
            }
        }
        return -1;
    }
}
