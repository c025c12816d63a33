/*
 * Declares three callbacks, begin, end and add, the last of which takes a ConstraintWidget.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface getBuildingIds {
    void begin();

    void end();

    void add(ConstraintWidget constraintWidget);
}
