/*
 * Ignores its Void argument, which must be null, returning Boolean.TRUE.
 */
package o;

public final class VoidToTrueFunction implements DrawerArrowDrawable {
    @Override
    public final Object apply(final Object o) {
        Void unused = (Void) o;
        return Boolean.TRUE;
    }
}
