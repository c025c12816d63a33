/*
 * Empty type parameterized by a subtype of OperationResult; it declares no methods.
 */
package app;

public interface ResultMarker<R extends OperationResult> {
}
