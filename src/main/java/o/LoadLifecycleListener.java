package o;

/** Supertype of SsoCallbackResponse: the members they override. */
public interface LoadLifecycleListener {
}
