package app;

/** Supertype of DefaultImplementation: the members they override. */
public abstract class BaseImplementation {
}
