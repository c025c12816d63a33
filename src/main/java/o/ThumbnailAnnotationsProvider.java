/*
 * Singleton flag supplier, created in the static initializer, that delegates to a supplier built
 * around ThumbnailFlagsSource. The static isAvailable, isEnabled and isActive helpers each fetch a
 * ThumbnailFlags from that instance and read one flag from it.
 */
package o;

public final class ThumbnailAnnotationsProvider implements FlagSupplier {
    private static ThumbnailAnnotationsProvider instance;
    private final FlagSupplier<ThumbnailFlags> delegate;

    static {
        ThumbnailAnnotationsProvider.instance = new ThumbnailAnnotationsProvider();
    }

    public ThumbnailAnnotationsProvider() {
        this.delegate = FlagSuppliers.of(new ThumbnailFlagsSource());
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public static boolean isAvailable() {
        // The cast is needed because the raw get returns Object; this class keeps no copy of the
        // flags, so each call goes back to the delegate.
        return ((ThumbnailFlags) ThumbnailAnnotationsProvider.instance.get()).isAvailable();
    }

    public static boolean isEnabled() {
        return ((ThumbnailFlags) ThumbnailAnnotationsProvider.instance.get()).isEnabled();
    }

    public static boolean isActive() {
        return ((ThumbnailFlags) ThumbnailAnnotationsProvider.instance.get()).isActive();
    }
}
