package o;

/** Supertype of KeyEventHandler: the members they override. */
public interface InputHandler {
}
