/*
 * Declares two activity operations: one returning a ComponentActivityApi, one returning a boolean.
 */
package o;

public interface ActivityApi {
    ComponentActivityApi removeOnNewIntentListener();

    boolean reportFullyDrawn();
}
