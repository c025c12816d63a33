/*
 * Float evaluator whose default evaluateFloat packs start, end and fraction into a long with
 * toBits, then reads the float back with fromBits on the same arguments; evaluate returns a new
 * SampledCurve that wraps this animator.
 */
package o;

public interface FloatAnimator extends Evaluator<Float> {
    float fromBits(long bits, float start, float end, float fraction);

    float velocityFromBits(long bits, float start, float end, float fraction);

    @Override
    public default Curve evaluate(Range range) {
        return sampledCurve();
    }

    public default float evaluateFloat(float start, float end, float fraction) {
        return fromBits(toBits(start, end, fraction), start, end, fraction);
    }

    public default <V extends Sample> SampledCurve<V> sampledCurve() {
        return new SampledCurve<>(this);
    }

    long toBits(float start, float end, float fraction);
}
