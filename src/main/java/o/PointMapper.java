/*
 * Converts a normalized point to a PointF. It mirrors x as 1 - x only when facing is 1 and
 * MirrorFeature is registered, so 0.25 becomes 0.75.
 */
package o;

import android.graphics.PointF;

public class PointMapper {
    private final FeatureRegistry features;

    public PointMapper(FeatureRegistry features) {
        this.features = features;
    }

    public PointF mapPoint(NormalizedPoint readOnlyPoint, int facing) {
        if (facing == 1 && this.features.contains(MirrorFeature.class)) {
            return new PointF(1.0f - readOnlyPoint.getX(), readOnlyPoint.getY());
        }
        return new PointF(readOnlyPoint.getX(), readOnlyPoint.getY());
    }
}
