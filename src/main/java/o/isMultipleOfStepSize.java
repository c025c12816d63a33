package o;

public final class isMultipleOfStepSize implements AlertMessageDialog {
    @Override // o.AlertMessageDialog
    public final Object read(StatusFilterButton button) {
        return getValueOfTouchPositionAbsolute.access$2300();
    }
}
