package o;

/**
 * Empty package-private final class with no fields or methods.
 */
final class getAlphanumericString {}
