package app;

import android.app.Application;

public final class StoreProvider implements InstanceFactory
{
    private final StoreModule module;
    private final ValueProvider<Application> application;
    
    public StoreProvider(final StoreModule module, final ValueProvider<Application> application) {
        this.module = module;
        this.application = application;
    }
    
    @Override
    public final Object get() {
        // Creates a new store on every call. Each store is bound to the same fixed file name.
        final FileStore store = new FileStore(this.application.get(), "fiam_impressions_store_file");
        return store;
    }
}
