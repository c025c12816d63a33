/*
 * Wraps a system pointer icon from Android's PointerIcon API and hands it out only as a plain
 * Object, so callers never reference the PointerIcon type.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.PointerIcon;

public final class PointerIconWrapper {
    private final PointerIcon icon;

    private PointerIconWrapper(PointerIcon pointerIcon) {
        this.icon = pointerIcon;
    }

    public final Object getPointerIcon() {
        return this.icon;
    }

    public static PointerIconWrapper create(Context context, int type) {
        return new PointerIconWrapper(PointerIconFactory.getSystemIcon(context, type));
    }

    /**
     * Static forwarders to PointerIcon's own factory methods; create uses only getSystemIcon.
     */
    static class PointerIconFactory {
        static PointerIcon getSystemIcon(Context context, int type) {
            return PointerIcon.getSystemIcon(context, type);
        }

        static PointerIcon createFromBitmap(Bitmap bitmap, float hotSpotX, float hotSpotY) {
            return PointerIcon.create(bitmap, hotSpotX, hotSpotY);
        }

        static PointerIcon loadFromResources(Resources resources, int resourceId) {
            return PointerIcon.load(resources, resourceId);
        }
    }
}
