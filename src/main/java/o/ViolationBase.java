package o;

/** Supertype of ReuseViolation: the members they override. */
public interface ViolationBase {
}
