package app;

/**
 * Declares no members, so it carries meaning only through its type.
 */
public final class EmptyMarker {
}
