/*
 * Exposes four feature-flag queries as static methods that all read through one shared holder,
 * whose supplier wraps a FeatureFlagsImpl made when the holder is constructed.
 */
package o;

public final class MimeTypeHolder implements ValueSupplier<FeatureFlags> {

    private final ValueSupplier<FeatureFlags> supplier =
            SupplierFactory.ofInstance(new FeatureFlagsImpl());

    public static boolean isReady() {
        return INSTANCE.get().isReady();
    }

    public static boolean isEnabled() {
       return INSTANCE.get().isEnabled();
    }

    public static boolean isActive() {
        return INSTANCE.get().isActive();
    }

    public static boolean isVisible() {
        return INSTANCE.get().isVisible();
    }

    @Override // o.ValueSupplier
    public final FeatureFlags get() {
        return this.supplier.get();
    }

    /**
     * Created once at class initialization; every static query goes through it.
     */
    private static MimeTypeHolder INSTANCE = new MimeTypeHolder();
}
