package o;

/** Supertype of ComponentIdHint: the members they override. */
public interface HelperTextProvider {
}
