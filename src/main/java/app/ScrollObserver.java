/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package app;

public interface ScrollObserver {
}
