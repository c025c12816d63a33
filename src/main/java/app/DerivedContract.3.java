package app;

/**
 * Declares no members of its own; it is a distinct subtype of BaseContract.
 */
public interface DerivedContract extends BaseContract {
}
