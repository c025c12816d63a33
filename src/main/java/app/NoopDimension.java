/*
 * Implements DimensionBehaviour while declaring nothing beyond that interface.
 */
package app;

public final class NoopDimension implements DimensionBehaviour {
}
