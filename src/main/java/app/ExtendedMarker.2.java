/*
 * Adds no members to BaseMarker; it only narrows the type.
 */
package app;

public interface ExtendedMarker extends BaseMarker {
}
