package app;

/**
 * Final class with no members; only its type is used.
 */
public final class EmptyMarker {
}
