/*
 * Static access to flag values. A single instance wraps a supplier seeded with DefaultFlagValues,
 * and each static check reads through that supplier on every call.
 */
package app;

public final class FlagValuesProvider implements ValueSupplier {
    private static FlagValuesProvider instance = new FlagValuesProvider();
    private final ValueSupplier<FlagValues> supplier = SupplierFactory.of(new DefaultFlagValues());

    @Override
    public final Object get() {
        return (FlagValues) this.supplier.get();
    }

    public static boolean isFirstEnabled() {
        return ((FlagValues) instance.get()).isFirstEnabled();
    }

    public static boolean isSecondEnabled() {
        return ((FlagValues) instance.get()).isSecondEnabled();
    }
}
