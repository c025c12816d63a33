package o;

public final class ParcelImpl {
    // Picks the size computation that matches the item's orientation.
    public static final int spanSizeFor(LayoutItem item) {
        // Any orientation other than Vertical, including null, takes the horizontal computation.
        return item.getOrientation() == Orientation.Vertical ? Dimensions.forVertical(item.getValue()) : Dimensions.forHorizontal(item.getValue());
    }
}
