package app;

/**
 * Adds no members to BaseContract; it exists only as a distinct subtype.
 */
public interface DerivedContract extends BaseContract {
}
