package o;

/** Supertype of ScrollAnimator: the members they override. */
public interface BaseAnimator {
}
