/*
 * Holds an optional Size and a rotation. DEFAULT has a null size and rotation 0.
 */
package o;

import android.util.Size;

public final class isRtl {
    /**
     * There are no setters, so both fields stay at their constructor values.
     */
    private Size size;
    private int rotation;
    public static final isRtl DEFAULT = new isRtl();

    private isRtl() {
        this.size = (Size) null;
        this.rotation = 0;
    }

    public final Size getSize() {
        return this.size;
    }

    public final int getRotation() {
        return this.rotation;
    }

    public isRtl(Size size, int rotation) {
        this.size = size;
        this.rotation = rotation;
    }
}
