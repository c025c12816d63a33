package o;

/** Supertype of ThrowableBase: the members they override. */
public abstract class initFrameForApplyOrCall {
}
