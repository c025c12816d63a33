package app;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Gives every shape the same corner radius whatever its bounds. Two instances are equal when their
 * radii compare equal with !=, so two NaN radii are unequal unless they are the same object.
 */
public final class ConstantCornerSize implements CornerSizing {
    public final float radius;

    public ConstantCornerSize(float radius) {
        this.radius = radius;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // The bounds are ignored; the result is always the stored radius.
        return this.radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstantCornerSize)) {
            return false;
        }
        if (this.radius != ((ConstantCornerSize) obj).radius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed from a one-element array holding the boxed radius.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
