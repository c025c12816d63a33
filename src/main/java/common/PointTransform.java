/*
 * Holds a public, mutable transform made of an offset, a scale, a rotation and a tilt.
 * transformPoint applies it to a normalized point and adds the result to the coordinates already
 * in the caller's array.
 */
package common;

public final class PointTransform {
    public float offsetX;
    public float offsetY;
    public float rotationDegrees;
    public float scaleX;
    public float scaleY;
    public float tiltDegrees;

    // Maps normalized [0, 1] coordinates to [-1, 1] and adds the scaled, rotated offset to the point already in outXY.
    public final void transformPoint(float normalizedX, float normalizedY, int hRadius, int vRadius, float[] outXY) {
        // outXY needs at least two entries; they are read first as the base point, then
        // overwritten.
        float baseX = outXY[0];
        float baseY = outXY[1];

        // Example: 0.25 becomes -0.5, 0.5 becomes 0 and 1 becomes 1.
        float x = (normalizedX - 0.5f) * 2.0f;
        float y = (normalizedY - 0.5f) * 2.0f;

        float centerOffsetX = offsetX;
        float centerOffsetY = offsetY;
        float widthScale = scaleX;
        float heightScale = scaleY;

        float angle = (float) Math.toRadians(rotationDegrees);
        float tilt = (float) Math.toRadians(tiltDegrees);

        double cosAngle = Math.cos(angle);
        double sinAngle = Math.sin(angle);
        double verticalExtent = vRadius * y;
        // At angle 0 with x = 1 and y = 0, this term is 0 and the vertical one equals hRadius, so
        // tilt moves edge points across their own axis; zero tilt removes both terms.
        float horizontalCorrection = (float) (-hRadius * x * sinAngle - cosAngle * verticalExtent);
        float verticalCorrection = (float) (hRadius * x * cosAngle - verticalExtent * sinAngle);

        outXY[0] = baseX + centerOffsetX + (x * widthScale) + (horizontalCorrection * tilt);
        outXY[1] = baseY + centerOffsetY + (y * heightScale) + (verticalCorrection * tilt);
    }
}
