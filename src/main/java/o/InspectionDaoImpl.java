/*
 * Exposes a single long value through getValue and nothing else.
 */
package o;

public interface InspectionDaoImpl {
    public long getValue();
}
