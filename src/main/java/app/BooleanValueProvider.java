/*
 * Singleton ValueSupplier that returns whatever FlagResolver.resolve yields, cast to Boolean, so a
 * non-Boolean result throws ClassCastException.
 */
package app;

public final class BooleanValueProvider implements ValueSupplier {
    public static final BooleanValueProvider INSTANCE = new BooleanValueProvider();

    private BooleanValueProvider() {
    }

    @Override
    public final Object supply() {
        return (Boolean) FlagResolver.resolve(new Object[0], -902813786, 902813798, (int) System.currentTimeMillis());
    }
}
