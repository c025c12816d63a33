package o;

/** Supertype of TransitionTarget: the members they override. */
public abstract class ViewTargetBase {
}
