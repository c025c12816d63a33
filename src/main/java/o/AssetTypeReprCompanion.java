package o;

/**
 * Static access to a FlagSet supplied by a provider wrapped with ProviderCache.cached, exposing
 * whether that set is enabled.
 */
public final class AssetTypeReprCompanion implements LazyProvider {
    private static AssetTypeReprCompanion instance = new AssetTypeReprCompanion();
    private final LazyProvider<FlagSet> provider = ProviderCache.cached(new FlagSetProvider());

    public static boolean isEnabled() {
        // Goes through get on the shared instance, so every call reads the same wrapped provider.
        return ((FlagSet) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
