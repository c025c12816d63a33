/*
 * Supplies a BooleanFlags value built from FlagDefaults through a delegate supplier. The static
 * checks read the primary and secondary flags from one shared instance that is created when the
 * class loads.
 */
package app;

public final class FlagSupplier implements ValueSupplier {
    private final ValueSupplier<BooleanFlags> delegate;
    private static FlagSupplier instance = new FlagSupplier();

    public FlagSupplier() {
        this.delegate = ValueSuppliers.ofInstance(new FlagDefaults());
    }

    @Override
    public final Object get() {
        // The cast only narrows what the delegate returns. Callers of the raw interface still
        // receive an Object.
        return (BooleanFlags) delegate.get();
    }

    public static boolean isPrimaryEnabled() {
        return ((BooleanFlags) instance.get()).primary();
    }

    public static boolean isSecondaryEnabled() {
        return ((BooleanFlags) instance.get()).secondary();
    }
}
