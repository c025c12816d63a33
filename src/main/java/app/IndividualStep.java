/*
 * Holds a single StepSettings reference in a final field; the nested Builder starts it as null.
 */
package app;

public final class IndividualStep {
    public final StepSettings steps;

    public static final class Builder {
        public StepSettings steps = null;
    }

    public IndividualStep(StepSettings steps) { 
        this.steps = steps;
    }

    static { 
        Builder builder = new Builder();
        new IndividualStep(builder.steps);
    }
}
