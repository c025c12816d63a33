package o;

/** Supertype of SpecificBase: the members they override. */
public abstract class AbstractSpecific {
}
