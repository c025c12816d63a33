package app;

/** Supertype of PointerInputContainer: the members they override. */
public interface InputNode {
}
