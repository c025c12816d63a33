/*
 * Callback that takes no arguments and returns nothing.
 */
package o;

public interface SimpleCallback {
    void invoke();
}
