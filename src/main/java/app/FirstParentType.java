package app;

/** Supertype of CombinedType: the members they override. */
public interface FirstParentType {
}
