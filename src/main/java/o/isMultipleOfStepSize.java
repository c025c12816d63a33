/*
 * Adapter whose read ignores the given task and returns the result of a static call on
 * getValueOfTouchPositionAbsolute.
 */
package o;

public final class isMultipleOfStepSize implements AlertMessageDialog {
    @Override // o.AlertMessageDialog
    public final Object read(com.google.android.gms.tasks.Task button) {
        return getValueOfTouchPositionAbsolute.access$2300();
    }
}
