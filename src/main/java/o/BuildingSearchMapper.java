/*
 * Generic single-method contract that maps one input value to a result.
 */
package o;

public interface BuildingSearchMapper<T, R>
{
    R map(final T input);
}
