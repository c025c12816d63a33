/*
 * Immutable chromaticity pair x, y of a white point. It is built either directly or from
 * tristimulus X, Y and Z, which are divided by their sum. toXyz turns it back into XYZ with Y
 * fixed at 1.
 */
package o;

public final class WhitePoint {
    private final float x;
    private final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public WhitePoint(float x, float y, float z) {
        // For example, (1, 1, 2) gives a sum of 4 and stores x = 0.25, y = 0.25; a zero sum gives
        // NaN or infinite values, not an exception.
        this(x, y, x + y + z, (byte) 0);
    }

    /**
     * The byte parameter only gives this constructor a distinct signature; its value is ignored.
     */
    private WhitePoint(float x, float y, float sum, byte marker) {
        this(x / sum, y / sum);
    }

    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // The result is scaled so that Y = 1: x = y = 0.25 yields [1, 1, 2]; a y of 0 yields
        // infinite or NaN entries.
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WhitePoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, whitePoint.y) != 0) {
            return false;
        }
        return true;
    }
}
