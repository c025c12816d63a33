package o;

/** Supertype of CardForeground: the members they override. */
public interface CardForegroundBase {
}
