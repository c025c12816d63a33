package app;

/**
 * Final and memberless, so it carries no state and cannot be extended.
 */
public final class Placeholder {
}
