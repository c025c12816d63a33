/*
 * Decay animation over values that are converted to numeric vectors. The constructor converts the
 * start value and keeps the initial velocity. From the spec it precomputes the final value, the
 * total duration and a clamped end velocity. valueAt and velocityAt delegate to the spec with the
 * start vector and initial velocity, and return the precomputed results once isFinished reports
 * true.
 */
package o;

public final class VectorDecayAnimation<T, V extends NumberVector> implements TimedAnimation<T, V> {
    private final VectorDecaySpec<V> adapter;
    private final long duration;
    /**
     * Holds the initial velocity passed in, not a final value.
     */
    private final V end;
    private final VectorConverter<T, V> factory;
    private boolean started;
    private final V start;
    private final T targetValue;
    private final V values;
    private final T valueVector;

    private VectorDecayAnimation(VectorDecaySpec<V> spec, VectorConverter<T, V> callback, T value, V vector) {
        this.adapter = spec;
        this.factory = callback;
        this.targetValue = value;
        this.start = (V) converter().toVector().invoke(value);
        this.end = Vectors.copy(vector);
        // The final value is the spec's result vector for this start and velocity, converted back
        // to T.
        this.valueVector = converter().fromVector().invoke(this.adapter.resultVector(this.start, vector));
        this.duration = this.adapter.duration(this.start, vector);
        // The end velocity is the spec's velocity at the full duration, clamped below. For
        // example, with threshold 5, a component of -7 becomes -5 and 3 stays 3.
        V copied = Vectors.copy(this.adapter.velocityAt(duration(), this.start, vector));
        this.values = copied;
        int size = copied.size();
        // Keep every component within the spec's threshold in both directions.
        for (int i = 0; i < size; i++) {
            V current = this.values;
            current.set(i, FloatRanges.clamp(current.get(i), -this.adapter.threshold(), this.adapter.threshold()));
        }
    }

    @Override
    public final VectorConverter<T, V> converter() {
        return this.factory;
    }

    @Override
    public final T resultValue() {
        return this.valueVector;
    }

    @Override
    public final long duration() {
        return this.duration;
    }

    @Override
    public final boolean hasStarted() {
        return this.started;
    }

    public VectorDecayAnimation(DecaySpecSource<T> source, VectorConverter<T, V> callback, T value, V vector) {
        this(source.vectorSpec(), callback, value, vector);
    }

    @Override
    public final T valueAt(long time) {
        if (isFinished(time)) {
            return resultValue();
        }
        // Uses the unclamped initial velocity, so only finished queries see the clamped end
        // vector.
        return converter().fromVector().invoke(this.adapter.valueAt(time, this.start, this.end));
    }

    @Override
    public final V velocityAt(long time) {
        if (isFinished(time)) {
            return this.values;
        }
        return this.adapter.velocityAt(time, this.start, this.end);
    }
}
