/*
 * Corner size made from a fixed radius that is capped at half the smaller side of the bounds;
 * equality and hashing use only that radius.
 */
package o;

import android.graphics.RectF;

import java.util.Arrays;

public final class getIndicatorGravity implements getIndicatorMarginHorizontal {
    private final float radius;

    public getIndicatorGravity(float f) {
        this.radius = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For example, radius 20 on a 30 by 100 rect gives min(20, min(15, 50)) = 15, so a corner
        // never exceeds half the shorter side.
        return Math.min(this.radius, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof getIndicatorGravity)) {
            return false;
        }
        // Float == is used, so instances are equal only when their radii match exactly.
        return this.radius == ((getIndicatorGravity) obj).radius;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
