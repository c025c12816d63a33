package app;

/** Supertype of MaterialListBase: the members they override. */
public interface CloneableMessage {
    Object clone();
}
