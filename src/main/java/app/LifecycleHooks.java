package app;

/** Supertype of NoOpLifecycleHooks: the members they override. */
public interface LifecycleHooks {
    void onStop();
    void onRelease();
    void onStart();
}
