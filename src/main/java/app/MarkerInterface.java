package app;

/**
 * Declares no members, so implementing it adds no obligations; Child is only a nested type.
 */
public interface MarkerInterface {
    public interface Child {
    }
}
