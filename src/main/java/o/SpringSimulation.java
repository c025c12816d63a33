/*
 * Computes where a damped spring moving toward finalPosition is, and how fast it moves, after a
 * time step, using closed-form solutions of the spring equation. Stiffness sets angularFrequency
 * as its square root, with stiffness 1500 and damping ratio 0.5 as defaults. ensureInitialized
 * derives the roots or the damped frequency once and caches them until setStiffness clears the
 * flag. update picks the overdamped, critically damped or underdamped formula by dampingRatio and
 * writes the result into one reused output object.
 */
package o;

public final class SpringSimulation {
    /* state */
    private double root1;
    /**
     * root1 and root2 are the two real roots of the characteristic equation, used only when
     * dampingRatio exceeds 1.
     */
    private double root2;
    /**
     * Oscillation frequency ω·√(1−ζ²), used only in the underdamped branch.
     */
    private double dampedFrequency;
    double startPosition;
    double startVelocity;
    double finalPosition;
    private double angularFrequency;
    public double dampingRatio;
    public boolean initialized;
    /**
     * Returned by every update call, so a caller must copy value and velocity before calling
     * again.
     */
    private final SpringMotion.ValueAndVelocity output;

    public SpringSimulation(float finalPosition) {
        this.angularFrequency = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.initialized = false;
        // Double.MAX_VALUE marks the target as unset; ensureInitialized refuses to run while it
        // remains.
        this.finalPosition = Double.MAX_VALUE;
        this.output = new SpringMotion.ValueAndVelocity();
        this.finalPosition = finalPosition;
    }

    public SpringSimulation() {
        this.angularFrequency = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.initialized = false;
        this.finalPosition = Double.MAX_VALUE;
        this.output = new SpringMotion.ValueAndVelocity();
    }

    public final SpringSimulation setStiffness(float stiffness) {
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // Default stiffness 1500 gives ω ≈ 38.73 rad/s; clearing the flag forces the roots to be
        // rederived.
        this.angularFrequency = Math.sqrt(stiffness);
        this.initialized = false;
        return this;
    }


    private void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        if (this.finalPosition == Double.MAX_VALUE) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
        }
        double d = this.dampingRatio;
        if (d > 1.0) {
            // Example: ζ=2 and ω=10 give roots −20 ± 10√3, about −2.68 and −37.32.
            this.root1 = (-d) * this.angularFrequency + this.angularFrequency * Math.sqrt((d * d) - 1.0);
            this.root2 = ((-this.dampingRatio) * this.angularFrequency) - (this.angularFrequency * Math.sqrt((this.dampingRatio * this.dampingRatio) - 1.0));
        } else if (d >= 0.0 && d < 1.0) {
            // With the defaults, ζ=0.5 and ω≈38.73 give 38.73·0.866 ≈ 33.54.
            this.dampedFrequency = this.angularFrequency * Math.sqrt(1.0 - (this.dampingRatio * this.dampingRatio));
        }
        this.initialized = true;
    }

    final SpringMotion.ValueAndVelocity update(double lastDisplacementFromEquilibrium, double lastVelocity, long timeElapsed) {
        double velocity;
        double finalDisplacement;
        double valueAtTime;
        double valueAtTime2;
        ensureInitialized();
        // timeElapsed is in milliseconds; 16 ms becomes 0.016 s.
        double deltaT = timeElapsed / 1000.0;
        // The formulas work relative to equilibrium, and the target is added back when the output
        // is written.
        double displacement = lastDisplacementFromEquilibrium - this.finalPosition;
        double velocity2 = lastVelocity;
        double displacement2 = displacement;
        if (this.dampingRatio > 1.0) {
            // Overdamped
            double c2 = ((this.root2 * displacement2) - velocity2) / (this.root2 - this.root1);
            double c1 = displacement2 - c2;
            double displacement3 = Math.pow(2.718281828459045d, this.root2 * deltaT) * c1;
            double velocity3 = (c2 * this.root1 * Math.pow(2.718281828459045d, this.root1 * deltaT)) + (c1 * this.root2 * Math.pow(2.718281828459045d, this.root2 * deltaT));
            finalDisplacement = displacement3 + (c2 * Math.pow(2.718281828459045d, this.root1 * deltaT));
            velocity = velocity3;
        } else if (this.dampingRatio == 1.0d) {
            // Critically damped
            double c22 = (this.angularFrequency * displacement2) + velocity2;
            // Here x(t) = (d + (ω·d + v)·t)·e^(−ωt); the exact comparison with 1.0 sends ratios
            // merely near 1 to the other branches.
            double c12 = displacement2 + (c22 * deltaT);
            double displacement4 = Math.pow(2.718281828459045d, (-this.angularFrequency) * deltaT) * c12;
            double velocity4 = ((c22 * Math.pow(2.718281828459045d, (-this.angularFrequency) * deltaT)) + (c12 * Math.pow(2.718281828459045d, (-this.angularFrequency) * deltaT) * (-this.angularFrequency)));
            finalDisplacement = displacement4;
            velocity = velocity4;
        } else {
            // Underdamped
            double c13 = (1.0d / this.dampedFrequency) * ((this.dampingRatio * this.angularFrequency * displacement2) + velocity2);
            // x(t) = e^(−ζωt)·(d·cos(ωd·t) + c13·sin(ωd·t)), and c13 is chosen so that x'(0)
            // equals the given velocity.
            double displacement5 = Math.pow(2.718281828459045d, (-this.angularFrequency) * this.dampingRatio * deltaT) * ((Math.cos(this.dampedFrequency * deltaT) * displacement2) + (Math.sin(this.dampedFrequency * deltaT) * c13));
            double velocity5 = (((-this.angularFrequency) * displacement5) * this.dampingRatio) + ((((-this.dampedFrequency) * displacement2) * Math.sin(this.dampedFrequency * deltaT)) + (c13 * this.dampedFrequency * Math.cos(this.dampedFrequency * deltaT))) * Math.pow(2.718281828459045d, (-this.angularFrequency) * this.dampingRatio * deltaT);
            finalDisplacement = displacement5;
            velocity = velocity5;
        }
        // Values are narrowed to float only after the target is added back in double precision.
        this.output.value = (float) (finalDisplacement + this.finalPosition);
        this.output.velocity = (float) velocity;
        return this.output;
    }
}
