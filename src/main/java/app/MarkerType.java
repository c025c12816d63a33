/*
 * Empty interface; implementing it adds no methods.
 */
package app;

public interface MarkerType {
}
