package o;

/**
 * Final class with no members; only the default constructor exists.
 */
public final class TypeReprserializer {
}
