package o;

/** Supertype of createPlaceholderFadeTransition: the members they override. */
public interface getWorkOrderCount {
}
