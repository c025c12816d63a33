package o;

/** Supertype of DurationAccessor: the members they override. */
public interface Annotated {
}
