/*
 * Source of a value as a boxed Double, so the result can be null.
 */
package o;

public interface DoubleValue {

    Double getValue();
}
