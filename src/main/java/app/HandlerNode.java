package app;

/** Supertype of ThrowableHandlerNode: the members they override. */
public interface HandlerNode {
}
