package o;

/** Supertype of ResultProvider: the members they override. */
public interface ObjectSource {
}
