/*
 * Three boolean state queries: active, available and enabled.
 */
package o;

public interface StateQuery {
    boolean isActive();

    boolean isAvailable();

    boolean isEnabled();
}
