/*
 * Adds no methods; a subtype of ContextCallback that implementations can declare to tag
 * themselves.
 */
package o;

public interface ContextCallbackMarker extends ContextCallback {
}
