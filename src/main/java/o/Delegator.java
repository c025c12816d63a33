/*
 * Marker interface that only extends isGeneratingSource and declares nothing of its own.
 */
package o;

public interface Delegator extends isGeneratingSource {
}
