/*
 * Value class for a rectangle given by its minimum and maximum x and y, with a confidence score
 * fixed at 0.0. Equality, hashing and the text form all use the four corners plus that constant.
 * Two areas therefore match exactly when their corners match bit for bit.
 */
package o;

final class PredictedArea extends AbstractPredictedArea {
    private final float xMin;
    private final float yMin;
    private final float xMax;
    private final float yMax;

    @Override
    final float getXMin() {
        return this.xMin;
    }

    @Override
    final float getYMin() {
        return this.yMin;
    }

    @Override
    final float getXMax() {
        return this.xMax;
    }

    @Override
    final float getYMax() {
        return this.yMax;
    }

    // The confidence score is not stored; it is always 0.0.
    @Override
    final float getConfidenceScore() {
        return 0.0f;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        boolean result = false;
        if (object instanceof AbstractPredictedArea) {
            AbstractPredictedArea other = (AbstractPredictedArea) object;
            // Comparing floatToIntBits rather than using == makes NaN equal to NaN and keeps 0.0
            // and -0.0 apart, which keeps equals in line with hashCode. Any AbstractPredictedArea
            // with the same corners counts as equal, whatever its class.
            if (Float.floatToIntBits(this.xMin) == Float.floatToIntBits(other.getXMin())) {
                if (Float.floatToIntBits(this.yMin) == Float.floatToIntBits(other.getYMin())) {
                    if (Float.floatToIntBits(this.xMax) == Float.floatToIntBits(other.getXMax())) {
                        if (Float.floatToIntBits(this.yMax) == Float.floatToIntBits(other.getYMax())) {
                            // Both confidence scores count as 0.0, so they are not compared.
                            other.getConfidenceScore();
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int xMinBits = Float.floatToIntBits(this.xMin);
        int yMinBits = Float.floatToIntBits(this.yMin);
        int xMaxBits = Float.floatToIntBits(this.xMax);
        int yMaxBits = Float.floatToIntBits(this.yMax);
        int confidenceBits = Float.floatToIntBits(0.0f);
        // Each step xors in the next field's bits and multiplies by 1000003, letting int overflow
        // wrap. The confidence bits are a constant, so the hash stays consistent with equals,
        // which skips the score.
        return ((((xMinBits ^ 1000003) * 1000003 ^ yMinBits) * 1000003 ^ xMaxBits) * 1000003 ^ yMaxBits) * 1000003 ^ confidenceBits;
    }

    @Override
    public final String toString() {
        float xMin = this.xMin;
        float yMin = this.yMin;
        float xMax = this.xMax;
        float yMax = this.yMax;
        // 171 is only the starting capacity; the builder grows if the printed numbers need more
        // room.
        return new StringBuilder(171).append("PredictedArea{xMin=").append(xMin).append(", yMin=").append(yMin).append(", xMax=").append(xMax).append(", yMax=").append(yMax).append(", confidenceScore=0.0}").toString();
    }

    PredictedArea(float xMin, float yMin, float xMax, float yMax, float confidenceScore) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }
}
