/*
 * Immutable pairing of a BoundsOwner with its Rect. The Rect is kept by reference, so later
 * changes to it show through getBounds.
 */
package app;

import android.graphics.Rect;

public final class ViewBounds {
    private final BoundsOwner owner;
    private final Rect bounds;

    public ViewBounds(BoundsOwner createButton, Rect rect) {
        owner = createButton;
        bounds = rect;
    }

    public final BoundsOwner getOwner() {
        return owner;
    }

    public final Rect getBounds() {
        return bounds;
    }
}
