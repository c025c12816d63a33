/*
 * Keeps a single process-wide provider of logging flags. The static block creates it over
 * DefaultLoggingFlags, and isEnabled reads the flag through that shared instance.
 */
package o;

public final class AuthTypeReprCompanion implements ValueProvider {
    private static AuthTypeReprCompanion instance;
    private final ValueProvider<AuthTypeReprserializer> provider;

    @Override
    public final Object get() {
        return (AuthTypeReprserializer) this.provider.get();
    }

    public AuthTypeReprCompanion() {
        ValueProvider<AuthTypeReprserializer> flagsProvider = Providers.of(new DefaultLoggingFlags());
        this.provider = flagsProvider;
    }

    /**
     * The static initializer runs before any static method, so instance is set by the time this is
     * called.
     */
    public static boolean isEnabled() {
        return ((AuthTypeReprserializer) instance.get()).isEnabled();
    }

    static {
        AuthTypeReprCompanion authTypeReprCompanion = new AuthTypeReprCompanion();
        instance = authTypeReprCompanion;
    }
}
