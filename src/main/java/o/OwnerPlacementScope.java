/*
 * A layout placement scope that answers parent width and layout direction by asking the Owner it
 * was built with. It caches neither value, so each call reads the owner's current state.
 */
package o;

import androidx.compose.ui.node.Owner;

final class OwnerPlacementScope extends LayoutPlacement.Scope {
    private final Owner owner;

    public OwnerPlacementScope(Owner owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final int getParentWidth() {
        // The width is read again through the owner's accessor chain on every call.
        return this.owner.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI().layoutDelegate.RatingCompat.MediaDescriptionCompat;
    }

    @Override
    protected final Direction getParentDirection() {
        return this.owner.MediaSessionCompatQueueItem();
    }
}
