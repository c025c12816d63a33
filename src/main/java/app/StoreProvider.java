/*
 * Factory that builds a FileStore for the application under the fixed name
 * fiam_impressions_store_file.
 */
package app;

import javax.inject.Provider;

import android.app.Application;

public final class StoreProvider implements InstanceFactory
{
    private final StoreModule module;
    private final Provider<Application> application;
    
    public StoreProvider(final StoreModule module, final Provider<Application> application) {
        this.module = module;
        this.application = application;
    }
    
    @Override
    public final Object get() {
        final FileStore store = new FileStore(this.application.get(), "fiam_impressions_store_file");
        return store;
    }
}
