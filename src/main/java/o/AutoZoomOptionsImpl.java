/*
 * Immutable value holding twelve auto-zoom settings: six floats, two ints, two longs and two
 * booleans, all set once in the constructor and read through the overridden AutoZoomConfig
 * accessors. Equality, hashing and the text form each cover all twelve fields, so two configs with
 * the same settings match in sets and maps. The equals method compares against any AutoZoomConfig
 * through its accessors, not only this class. Adding a setting means updating the constructor,
 * equals, hashCode and toString together, or equal objects could hash differently.
 */
package o;

final class AutoZoomOptionsImpl extends AutoZoomConfig {
    /**
     * Every field is final, so an instance never changes after construction and can be shared
     * between threads once published.
     */
    private final float recentFramesIou;
    private final float maxCoverage;
    private final int recentFramesContainingPredictedArea;
    private final boolean useConfidenceScore;
    private final float higherConfidenceScore;
    private final float lowerConfidenceScore;
    private final float zoomInThreshold;
    private final long zoomIntervalInMillis;
    private final float zoomOutThreshold;
    private final long resetIntervalInMillis;
    private final boolean enableZoomThreshold;
    private final int recentFramesToCheck;

    @Override
    final boolean useConfidenceScore() {
        return this.useConfidenceScore;
    }

    @Override
    final boolean enableZoomThreshold() {
        return this.enableZoomThreshold;
    }

    @Override
    final long zoomIntervalInMillis() {
        return this.zoomIntervalInMillis;
    }

    @Override
    final long resetIntervalInMillis() {
        return this.resetIntervalInMillis;
    }

    @Override
    final int recentFramesToCheck() {
        return this.recentFramesToCheck;
    }

    @Override
    final int recentFramesContainingPredictedArea() {
        return this.recentFramesContainingPredictedArea;
    }

    @Override
    final float zoomOutThreshold() {
        return this.zoomOutThreshold;
    }

    @Override
    final float zoomInThreshold() {
        return this.zoomInThreshold;
    }

    @Override
    final float recentFramesIou() {
        return this.recentFramesIou;
    }

    @Override
    final float maxCoverage() {
        return this.maxCoverage;
    }

    @Override
    final float lowerConfidenceScore() {
        return this.lowerConfidenceScore;
    }

    @Override
    final float higherConfidenceScore() {
        return this.higherConfidenceScore;
    }

    @Override
    public final boolean equals(Object obj) {
        // Starts true and is only cleared when some field differs.
        boolean isEqual = true;
        if (obj == this) {
            return true;
        }
        // The check uses instanceof on the abstract type, so a different AutoZoomConfig subclass
        // with identical accessor values is equal to this one; a null argument also lands here and
        // returns false.
        if (!(obj instanceof AutoZoomConfig)) {
            return false;
        }
        AutoZoomConfig other = (AutoZoomConfig) obj;
        // Floats are compared by their bit patterns rather than with ==, so NaN equals NaN while
        // 0.0f and -0.0f are different; hashCode uses the same bits, which keeps the two methods
        // consistent.
        if (this.recentFramesToCheck != other.recentFramesToCheck() || this.recentFramesContainingPredictedArea != other.recentFramesContainingPredictedArea() || Float.floatToIntBits(this.recentFramesIou) != Float.floatToIntBits(other.recentFramesIou()) || Float.floatToIntBits(this.maxCoverage) != Float.floatToIntBits(other.maxCoverage()) || this.useConfidenceScore != other.useConfidenceScore() || Float.floatToIntBits(this.lowerConfidenceScore) != Float.floatToIntBits(other.lowerConfidenceScore()) || Float.floatToIntBits(this.higherConfidenceScore) != Float.floatToIntBits(other.higherConfidenceScore()) || this.zoomIntervalInMillis != other.zoomIntervalInMillis() || this.resetIntervalInMillis != other.resetIntervalInMillis() || this.enableZoomThreshold != other.enableZoomThreshold() || Float.floatToIntBits(this.zoomInThreshold) != Float.floatToIntBits(other.zoomInThreshold()) || Float.floatToIntBits(this.zoomOutThreshold) != Float.floatToIntBits(other.zoomOutThreshold())) {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Folds fields in turn with xor and multiply by 1000003, with zoomOutThreshold xored in
        // last without a final multiply. Booleans contribute 1231 or 1237, as Boolean.hashCode
        // does, and each long is cast to int, keeping only its low 32 bits: an interval of
        // 4294967296L contributes the same 0 as 0L. Overflow wraps silently, which is expected for
        // a hash.
        return Float.floatToIntBits(this.zoomOutThreshold) ^ (((((((((((this.recentFramesToCheck ^ 1000003) * 1000003
                ^ this.recentFramesContainingPredictedArea) * 1000003
                ^ Float.floatToIntBits(this.recentFramesIou)) * 1000003
                ^ Float.floatToIntBits(this.maxCoverage)) * 1000003
                ^ (this.useConfidenceScore ? 1231 : 1237)) * 1000003
                ^ Float.floatToIntBits(this.lowerConfidenceScore)) * 1000003
                ^ Float.floatToIntBits(this.higherConfidenceScore)) * 1000003
                ^ (int) this.zoomIntervalInMillis) * 1000003
                ^ (int) this.resetIntervalInMillis) * 1000003
                ^ (this.enableZoomThreshold ? 1231 : 1237)) * 1000003
                ^ Float.floatToIntBits(this.zoomInThreshold)) * 1000003;
    }

    @Override
    public final String toString() {
        // Lists every field in the same order the constructor takes them.
        StringBuilder sb = new StringBuilder("AutoZoomOptions{recentFramesToCheck=");
        sb.append(this.recentFramesToCheck);
        sb.append(", recentFramesContainingPredictedArea=");
        sb.append(this.recentFramesContainingPredictedArea);
        sb.append(", recentFramesIou=");
        sb.append(this.recentFramesIou);
        sb.append(", maxCoverage=");
        sb.append(this.maxCoverage);
        sb.append(", useConfidenceScore=");
        sb.append(this.useConfidenceScore);
        sb.append(", lowerConfidenceScore=");
        sb.append(this.lowerConfidenceScore);
        sb.append(", higherConfidenceScore=");
        sb.append(this.higherConfidenceScore);
        sb.append(", zoomIntervalInMillis=");
        sb.append(this.zoomIntervalInMillis);
        sb.append(", resetIntervalInMillis=");
        sb.append(this.resetIntervalInMillis);
        sb.append(", enableZoomThreshold=");
        sb.append(this.enableZoomThreshold);
        sb.append(", zoomInThreshold=");
        sb.append(this.zoomInThreshold);
        sb.append(", zoomOutThreshold=");
        sb.append(this.zoomOutThreshold);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Takes the settings in the same order equals, hashCode and toString process them; no range
     * checks are made, so any values given are stored as they are.
     */
    AutoZoomOptionsImpl(int recentFramesToCheck, int recentFramesContainingPredictedArea, float recentFramesIou, float maxCoverage, boolean useConfidenceScore, float lowerConfidenceScore, float higherConfidenceScore, long zoomIntervalInMillis, long resetIntervalInMillis, boolean enableZoomThreshold, float zoomInThreshold, float zoomOutThreshold, ConstructorTag tag) {
        this.recentFramesToCheck = recentFramesToCheck;
        this.recentFramesContainingPredictedArea = recentFramesContainingPredictedArea;
        this.recentFramesIou = recentFramesIou;
        this.maxCoverage = maxCoverage;
        this.useConfidenceScore = useConfidenceScore;
        this.lowerConfidenceScore = lowerConfidenceScore;
        this.higherConfidenceScore = higherConfidenceScore;
        this.zoomIntervalInMillis = zoomIntervalInMillis;
        this.resetIntervalInMillis = resetIntervalInMillis;
        this.enableZoomThreshold = enableZoomThreshold;
        this.zoomInThreshold = zoomInThreshold;
        this.zoomOutThreshold = zoomOutThreshold;
    }
}
