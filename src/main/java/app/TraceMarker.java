/*
 * Marker interface with no members.
 */
package app;

public interface TraceMarker {
}
