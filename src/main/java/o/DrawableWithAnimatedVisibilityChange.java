/*
 * Returns its input cast to byte[]; null passes, other types throw ClassCastException.
 */
package o;

public final class DrawableWithAnimatedVisibilityChange implements resetRetryCountForInspectionQuestion {
    @Override
    public final Object convert(Object value) {
        return (byte[]) value;
    }
}
