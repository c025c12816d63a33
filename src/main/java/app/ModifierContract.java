package app;

/** Supertype of DefaultModifier: the members they override. */
public interface ModifierContract {
}
