/*
 * Static accessors for four boolean flags; each reads a FeatureFlagSet from the single static
 * instance, which supplies it through SupplierFactory over FeatureFlagSetImpl.
 */
package common;

public final class FeatureFlags implements ValueSupplier {
    private static FeatureFlags INSTANCE = new FeatureFlags();
    private final ValueSupplier<FeatureFlagSet> delegate = SupplierFactory.of(new FeatureFlagSetImpl());

    @Override
    public final Object get() {
        // Typed as Object for the raw ValueSupplier interface, so callers cast it back.
        return (FeatureFlagSet) delegate.get();
    }

    public static boolean isFlagA() {
        return ((FeatureFlagSet) INSTANCE.get()).isFlagA();
    }

    public static boolean isFlagB() {
        return ((FeatureFlagSet) INSTANCE.get()).isFlagB();
    }

    public static boolean isFlagC() {
        return ((FeatureFlagSet) INSTANCE.get()).isFlagC();
    }

    public static boolean isFlagD() {
        return ((FeatureFlagSet) INSTANCE.get()).isFlagD();
    }
}
