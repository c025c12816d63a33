/*
 * Declares one transform over a single long and another applied to a float array without returning
 * a result.
 */
package o;

public interface NumericTransform {
    long apply(long value);

    void apply(float[] values);
}
