/*
 * Single-action callback: invoke takes no arguments and returns nothing.
 */
package o;

public interface Invokable {

    void invoke();
}
