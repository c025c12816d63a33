package o;

/**
 * Final class that declares no fields or methods at all.
 */
public final class TypeReprCompanion {

}
