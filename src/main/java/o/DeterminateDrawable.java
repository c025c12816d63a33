/*
 * Dagger factory whose get builds a new RateLimitStore on every call, from the provided
 * Application and a fixed store file name.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.app.Application;

public final class DeterminateDrawable implements Factory {
    private final Provider<Application> applicationProvider;
    private final RateLimitModule user;

    public DeterminateDrawable(RateLimitModule bothVisible, Provider<Application> application) {
        user = bothVisible;
        applicationProvider = application;
    }

    @Override
    public final Object get() {
        // The Application is fetched from the provider each time, so no store instance is cached
        // or shared between get calls.
        Application application = applicationProvider.get();
        RateLimitStore Write = new RateLimitStore(application, "rate_limit_store_file");
        return Write;
    }
}
