/*
 * Marker interface with no methods; EmptyClassListProvider implements it.
 */
package o;

public interface ClassListProvider {
}
