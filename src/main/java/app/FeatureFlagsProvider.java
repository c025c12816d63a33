/*
 * Exposes a FeatureFlags object through a supplier built once from FeatureFlagsImpl; the static
 * isEnabled reads the flag through the shared instance.
 */
package app;

public final class FeatureFlagsProvider implements ValueSupplier {
    private static FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();
    private final ValueSupplier<FeatureFlags> holder = SupplierFactory.ofValue(new FeatureFlagsImpl());

    @Override
    public final Object get() {
        return (FeatureFlags) this.holder.get();
    }

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }
}
