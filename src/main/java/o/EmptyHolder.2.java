package o;

/**
 * Declares no members, so instances hold no state.
 */
public final class EmptyHolder {
}
