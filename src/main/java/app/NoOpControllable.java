/*
 * Shared Controllable whose start and stop do nothing; the private constructor keeps INSTANCE the
 * only instance.
 */
package app;

public final class NoOpControllable implements Controllable {
    public static final NoOpControllable INSTANCE = new NoOpControllable();

    @Override
    public final void stop() {
    }

    private NoOpControllable() {
    }

    @Override
    public final void start() {
    }
}
