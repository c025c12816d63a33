package app;

/**
 * Declares no members, so implementing it adds no methods to write.
 */
public abstract interface Marker {}
