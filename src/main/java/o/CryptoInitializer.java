/*
 * Registers wrapper and key-manager primitives, once during class initialization and again
 * whenever register() is called.
 */
package o;

import java.security.GeneralSecurityException;

public final class CryptoInitializer {
    static {
        new PrimitiveKeyManager();
        ConfigDefaults.getInstance();
        ConfigDefaults.getInstance();
        try {
            // lets the checked catch below compile
            if (false) {
                throw (GeneralSecurityException) null;
            }
            // The restricted-mode check means the PrimitiveKeyManager registration is skipped when
            // that mode is on.
            WrapperRegistration.register();
            if (!RestrictedMode.isEnabled()) {
                KeyRegistry.register(new PrimitiveKeyManager(), true);
            }
        } catch (GeneralSecurityException e) {
            // A registration failure here makes the class unusable, because later use fails class
            // initialization.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void register() {
        WrapperRegistration.register();
        if (RestrictedMode.isEnabled()) {
            return;
        }
        KeyRegistry.register(new PrimitiveKeyManager(), true);
    }
}
