package app;

/** Supertype of ExtendedInterface: the members they override. */
public interface BaseInterface {
}
