package app;

/**
 * Adds nothing to BaseType and only tags implementing types.
 */
public interface DerivedType extends BaseType {
}
