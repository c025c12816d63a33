/*
 * Extends Marker without adding members, so any code that accepts a Marker accepts its
 * implementations.
 */
package app;

public interface ExtendedMarker extends Marker {
}
