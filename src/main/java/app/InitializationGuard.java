/*
 * Runs the registrars when the class first loads and again on each register call, in this order:
 * primitives, key types, the base set, then the optional set unless the registration policy is
 * restricted. A GeneralSecurityException during class loading is rethrown as
 * ExceptionInInitializerError, so the class fails to initialize.
 */
package app;

import java.security.GeneralSecurityException;

public final class InitializationGuard {
    // Registers everything once when the class is loaded.
    static {
        new BaseRegistrar();
        ProviderSetup.install();
        try {
            // Never runs; lets the catch clause below compile.
            if (false) {
                throw (GeneralSecurityException) null;
            }
            PrimitiveRegistrar.register();
            KeyTypeRegistrar.register();
            BaseRegistrar.register();
            if (!RegistrationPolicy.isRestricted()) {
                OptionalRegistrar.register();
            }
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void register() {
        PrimitiveRegistrar.register();
        KeyTypeRegistrar.register();
        BaseRegistrar.register();
        if (RegistrationPolicy.isRestricted()) {
            return;
        }
        OptionalRegistrar.register();
    }
}
