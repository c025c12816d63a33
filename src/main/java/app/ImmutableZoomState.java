/*
 * Immutable snapshot of four zoom values implementing ZoomState. Equality and hashing both work on
 * the raw float bit patterns, so an instance equals any ZoomState reporting the same four values,
 * and the two methods stay consistent with each other.
 */
package app;

import androidx.camera.core.ZoomState;

final class ImmutableZoomState implements ZoomState {
    private final float linearZoom;
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private final float zoomRatio;

    /**
     * Argument order is ratio, max, min, then linear, with max before min, so callers must not
     * swap them; no range or ordering check is done.
     */
    ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override
    public final float getLinearZoom() {
        return this.linearZoom;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImmutableZoomState{zoomRatio=").append(this.zoomRatio).append(", maxZoomRatio=").append(this.maxZoomRatio).append(", minZoomRatio=").append(this.minZoomRatio).append(", linearZoom=").append(this.linearZoom).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZoomState) {
            ZoomState zoomState = (ZoomState) obj;
            // Using floatToIntBits instead of == makes NaN equal to NaN and treats 0.0f and -0.0f
            // as different, matching the bit-based hash.
            if (Float.floatToIntBits(this.zoomRatio) != Float.floatToIntBits(zoomState.getZoomRatio()) || Float.floatToIntBits(this.maxZoomRatio) != Float.floatToIntBits(zoomState.getMaxZoomRatio()) || Float.floatToIntBits(this.minZoomRatio) != Float.floatToIntBits(zoomState.getMinZoomRatio()) || Float.floatToIntBits(this.linearZoom) != Float.floatToIntBits(zoomState.getLinearZoom())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 1000003 between
        // XORs; int overflow simply wraps.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }
}
