/*
 * Pair of strings built via create; subclasses must live in this package.
 */
package o;

public abstract class MinSeparation {
    MinSeparation() {
    }

    public abstract String getFirst();

    public abstract String getSecond();

    public static MinSeparation create(String first, String second) {
        return new MinSeparationImpl(first, second);
    }
}
