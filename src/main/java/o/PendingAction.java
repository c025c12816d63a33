package o;

/** Supertype of StartActivityForResultAction: the members they override. */
public abstract class PendingAction {
    public abstract void perform();
}
