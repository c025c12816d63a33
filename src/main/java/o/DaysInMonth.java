/*
 * Declares a predicate over two SliceIndex values, a range and a candidate.
 */
package o;

public interface DaysInMonth {
    boolean matches(SliceIndex range, SliceIndex candidate);
}
