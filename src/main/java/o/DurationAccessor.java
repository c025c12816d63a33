/*
 * Declares read access to an ordinal and a unit length in milliseconds.
 */
package o;

public interface DurationAccessor extends Annotated {
    int getOrdinal();

    long getUnitMillis();
}
