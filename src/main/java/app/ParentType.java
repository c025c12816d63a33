package app;

/** Supertype of ChildType: the members they override. */
public interface ParentType {
}
