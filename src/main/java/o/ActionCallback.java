/*
 * Callback interface with a single no-argument method, onAction.
 */
package o;

public interface ActionCallback {
    void onAction();
}
