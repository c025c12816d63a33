/*
 * A single shared instance whose write() returns the Boolean from a getShowGrouped call, which is
 * also given the current time cast to int.
 */
package o;

public final class writeToParcel implements createFromParcel {
    public static final writeToParcel IconCompatParcelizer = new writeToParcel();

    private writeToParcel() {
    }

    @Override
    public final Object write() {
        return (Boolean) getShowGrouped.IconCompatParcelizer(new Object[0], -819590784, 819590798, (int) System.currentTimeMillis());
    }
}
