/*
 * Dagger factory that returns the FirebaseApp held by FirebaseModule.
 */
package app;

import dagger.internal.Factory;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppFactory implements Factory {
    private final FirebaseModule module;

    public FirebaseAppFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        FirebaseApp firebaseApp = this.module.firebaseApp;
        // A provider may not yield null, so a missing app fails here with a message instead of
        // later at the injection site.
        if (firebaseApp == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (FirebaseApp) firebaseApp;
    }
}
