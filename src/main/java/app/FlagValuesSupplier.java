/*
 * Holds a shared supplier of FlagValues: a DefaultFlagValues wrapped by SupplierUtils. Three
 * static checks each fetch the current FlagValues from that shared instance and read one flag.
 */
package app;

public final class FlagValuesSupplier implements ValueSupplier {
    private static FlagValuesSupplier instance = new FlagValuesSupplier();
    private final ValueSupplier<FlagValues> delegate;

    {
        // Runs for every construction, including the static instance, so each instance wraps its
        // own DefaultFlagValues.
        ValueSupplier<FlagValues> delegate = SupplierUtils.wrap(new DefaultFlagValues());
        this.delegate = delegate;
    }
    @Override
    public final Object get() {
        return delegate.get();
    }

    public static boolean isFirstEnabled() {
        return ((FlagValues) instance.get()).isFirstEnabled();
    }

    public static boolean isSecondEnabled() {
        return ((FlagValues) instance.get()).isSecondEnabled();
    }

    public static boolean isThirdEnabled() {
        return ((FlagValues) instance.get()).isThirdEnabled();
    }
}
