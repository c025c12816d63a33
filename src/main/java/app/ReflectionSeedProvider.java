/*
 * Supplies an integer value through a reflective dispatcher, seeded with the low 32 bits of the
 * current time. A single shared instance is exposed.
 */
package app;

public final class ReflectionSeedProvider implements ValueProvider {
    public static final ReflectionSeedProvider INSTANCE = new ReflectionSeedProvider();

    @Override // app.ValueProvider
    public final Object provide() {
        // The result is cast to Integer, so the dispatcher must return one.
        return (Integer) InvokeDispatcher.invoke(new Object[0], 919670279, -919670262, (int) System.currentTimeMillis());
    }

    private ReflectionSeedProvider() {
    }
}
