package app;

/** Supertype of BoundaryBase: the members they override. */
public interface Boundary {
}
