package o;

/** Supertype of NoTransition: the members they override. */
public abstract class ResourceTransition {
}
