package o;

/**
 * Has no members beyond the implicit constructor.
 */
public final class EmptyMarker {
}
