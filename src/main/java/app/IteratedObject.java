/*
 * Marker interface that adds nothing to IterationElement.
 */
package app;

public interface IteratedObject extends IterationElement {
}
