/*
 * A VisitorFactory that supports no class; infoFor throws IllegalStateException if called anyway.
 */
package o;

final class NoOpVisitorFactory implements VisitorFactory {
    NoOpVisitorFactory() {
    }

    @Override
    public final TypeInfo infoFor(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }
}
