package app;

/** Supertype of NestedScrollModifier, NestedScrollModifierBase: the members they override. */
public interface ModifierElement {
}
