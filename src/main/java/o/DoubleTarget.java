/*
 * Single-method sink that takes a primitive double value to store or apply.
 */
package o;

public interface DoubleTarget {
    void setValue(double value);
}
