/*
 * Holds eight component and view references fixed at construction; every field is public and
 * final, so a bundle can only be replaced whole, never changed in place.
 */
package o;

public final class ComponentBundle {
    public final HorizontalComponent horizontal;
    public final TextAppearanceFontCallback callback;
    public final NavigationRailItemView view;
    public final PaddingComponent padding;
    public final ListComponent list;
    public final SpacerComponent spacer;
    public final ScrimComponent scrim;
    public final BackgroundComponent background;

    /**
     * Copies each argument into the field of the same name, in parameter order, without checking
     * any for null.
     */
    @isTransformationSet
    public ComponentBundle(HorizontalComponent horizontal, TextAppearanceFontCallback callback, NavigationRailItemView view, PaddingComponent padding, ListComponent list, SpacerComponent spacer, ScrimComponent scrim, BackgroundComponent background) {
        this.horizontal = horizontal;
        this.callback = callback;
        this.view = view;
        this.padding = padding;
        this.list = list;
        this.spacer = spacer;
        this.scrim = scrim;
        this.background = background;
    }
}
