package o;

/**
 * Final class with no declared members beyond the implicit constructor.
 */
public final class TypeRepr {
}
