package o;

/** Supertype of ContrastModifier: the members they override. */
public interface BaseModifier {
}
