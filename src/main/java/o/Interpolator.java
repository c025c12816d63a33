/*
 * Declares evaluation, segment evaluation, distance, scale and subtraction operations over
 * VectorValue subtypes.
 */
package o;

public interface Interpolator<V extends VectorValue> {
    V evaluate(long time, V from, V to);

    V evaluateSegment(long time, V from, V to);

    long distance(V from, V to);

    float getScale();

    V subtract(V left, V right);
}
