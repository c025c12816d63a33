package o;

/** Supertype of PressedTranslation: the members they override. */
public interface BaseTranslation {
}
