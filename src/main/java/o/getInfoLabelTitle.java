/*
 * Stateless singleton whose write delegates to getShowGrouped.IconCompatParcelizer and casts the
 * result to Boolean.
 */
package o;

public final class getInfoLabelTitle implements createFromParcel {
    public static final getInfoLabelTitle INSTANCE = new getInfoLabelTitle();

    private getInfoLabelTitle() {
    }

    @Override
    public final Object write() {
        // The cast throws ClassCastException if the call returns a non-Boolean object.
        return (Boolean) getShowGrouped.IconCompatParcelizer(new Object[0], -1234236680, 1234236698, (int) System.currentTimeMillis());
    }
}
