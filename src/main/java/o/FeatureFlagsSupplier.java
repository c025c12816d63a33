/*
 * Static entry point for two feature checks. One shared instance wraps a supplier of
 * FeatureFlagsImpl, and each static query goes through get() to that supplier.
 */
package o;

public final class FeatureFlagsSupplier implements ValueSupplier {
    private static FeatureFlagsSupplier instance = new FeatureFlagsSupplier();
    private final ValueSupplier<FeatureFlags> provider = InstanceSuppliers.of(new FeatureFlagsImpl());

    @Override
    public final Object get() {
        return (FeatureFlags) this.provider.get();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    public static boolean isOtherEnabled() {
        return ((FeatureFlags) instance.get()).isOtherEnabled();
    }
}
