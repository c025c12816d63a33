/*
 * Exposes two static flag checks that read the FlagSet returned by a shared holder, which gets it
 * from MemoizedProvider.of wrapped around a FlagSetFactory.
 */
package o;

public final class MyCompanyHolder implements ValueProvider {
    private static MyCompanyHolder INSTANCE = new MyCompanyHolder();
    private final ValueProvider<FlagSet> provider = MemoizedProvider.of(new FlagSetFactory());

    public static boolean primaryFlagEnabled() {
        return ((FlagSet) INSTANCE.get()).primaryFlag();
    }

    public static boolean secondaryFlagEnabled() {
        return ((FlagSet) INSTANCE.get()).secondaryFlag();
    }

    @Override
    public final Object get() {
        // Delegates to the provider built once at construction; every call goes through that same
        // provider.
        return (FlagSet) this.provider.get();
    }
}
