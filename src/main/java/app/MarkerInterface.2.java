package app;

/**
 * Interfaces with no methods; Child is only a nested type.
 */
public interface MarkerInterface {
    public interface Child {
    }
}
