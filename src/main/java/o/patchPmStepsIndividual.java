/*
 * Holds a pair of long values that are set once in the constructor and cannot change; the static
 * initializer builds one pair from a fresh Builder, whose fields are both 0.
 */
package o;

public final class patchPmStepsIndividual {
    public final long firstValue;
    public final long secondValue;

    public patchPmStepsIndividual(long firstValue, long secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    static {
        Builder modelBuilder = new Builder();
        new patchPmStepsIndividual(modelBuilder.firstValue, modelBuilder.secondValue);
    }

    public static final class Builder {
        public long firstValue;
        public long secondValue;

        public Builder() {
            this.secondValue = 0;
            this.firstValue = 0;
        }
    }
}
