package app;

/** Supertype of InvokeOnCompletion: the members they override. */
public abstract class CompletionNode {
    public abstract Object invoke(Object p0);
    public abstract void onCompletion(Throwable p0);
}
