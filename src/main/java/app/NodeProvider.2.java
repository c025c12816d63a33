/*
 * Contract pairing access to a node with a flag that reports whether it is available.
 */
package app;

public interface NodeProvider {
    NodeRef node();

    boolean isAvailable();
}
