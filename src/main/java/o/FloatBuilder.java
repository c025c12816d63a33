/*
 * Collects up to five optional Float values through chained setters and passes itself to
 * FloatValues on build. The package-level static getters let other classes in package o read each
 * field without public accessors.
 */
package o;

public final class FloatBuilder {
    private Float first;
    private Float fourth;
    private Float third;
    private Float fifth;
    private Float second;

    public final FloatBuilder setFirst(Float f) {
        this.first = f;
        return this;
    }

    public final FloatBuilder setSecond(Float f) {
        this.second = f;
        return this;
    }

    public final FloatBuilder setThird(Float f) {
        this.third = f;
        return this;
    }

    public final FloatBuilder setFourth(Float f) {
        this.fourth = f;
        return this;
    }

    public final FloatBuilder setFifth(Float f) {
        this.fifth = f;
        return this;
    }

    /**
     * Fields never set are passed on as null; build does not reset anything, so the same builder
     * can be built again.
     */
    public final FloatValues build() {
        return new FloatValues(this, null);
    }

    static Float getFirst(FloatBuilder floatBuilder) {
        return floatBuilder.first;
    }

    static Float getSecond(FloatBuilder floatBuilder) {
        return floatBuilder.second;
    }

    static Float getThird(FloatBuilder floatBuilder) {
        return floatBuilder.third;
    }

    static Float getFourth(FloatBuilder floatBuilder) {
        return floatBuilder.fourth;
    }

    static Float getFifth(FloatBuilder floatBuilder) {
        return floatBuilder.fifth;
    }
}
