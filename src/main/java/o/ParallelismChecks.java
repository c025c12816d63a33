/*
 * Rejects parallelism levels that are zero or negative, naming the bad value in an
 * IllegalArgumentException.
 */
package o;

public final class ParallelismChecks {
    public static final void checkPositiveParallelism(int parallelism) {
        if (parallelism <= 0) {
            throw new IllegalArgumentException(("Expected positive parallelism level, but got " + parallelism).toString());
        }
    }
}
