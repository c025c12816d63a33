package o;

public final class VoidToTrueFunction implements DrawerArrowDrawable {
    @Override
    public final Object IconCompatParcelizer(final Object o) {
        Void unused = (Void) o;
        return Boolean.TRUE;
    }
}
