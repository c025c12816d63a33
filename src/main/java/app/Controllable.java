package app;

/** Supertype of NoOpControllable: the members they override. */
public interface Controllable {
    void stop();
    void start();
}
