/*
 * Callback with one method, perform, that takes no arguments and returns nothing.
 */
package app;

public interface SimpleAction {
    void perform();
}
