/*
 * Static accessors for three boolean flags, each casting the static instance's supplied value to
 * SecondaryFlagSet and reading one boolean.
 */
package common;

public final class SecondaryFlags implements ValueSupplier {
    private static SecondaryFlags INSTANCE = new SecondaryFlags();
    private final ValueSupplier<SecondaryFlagSet> delegate = SupplierFactory.of(new SecondaryFlagSetImpl());

    @Override
    public final Object get() {
        // Returns whatever the delegate supplies, with no caching in this class.
        return (SecondaryFlagSet) this.delegate.get();
    }

    public static boolean isFlagA() {
        return ((SecondaryFlagSet) INSTANCE.get()).isFlagA();
    }

    public static boolean isFlagB() {
        return ((SecondaryFlagSet) INSTANCE.get()).isFlagB();
    }

    public static boolean isFlagC() {
        return ((SecondaryFlagSet) INSTANCE.get()).isFlagC();
    }
}
