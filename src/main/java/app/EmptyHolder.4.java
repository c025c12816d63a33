package app;

/**
 * Final class with no members; only the implicit default constructor exists.
 */
public final class EmptyHolder {
}
