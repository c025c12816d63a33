/*
 * Marker interface that adds nothing to ResourceMarker.
 */
package app;

public interface PaddingResource extends ResourceMarker {
}
