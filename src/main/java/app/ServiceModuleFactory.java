/*
 * Dagger factory whose get returns the Service held by its ServiceModule on every call.
 */
package app;

import dagger.internal.Factory;

public final class ServiceModuleFactory implements Factory
{
    private final ServiceModule module;
    
    public ServiceModuleFactory(final ServiceModule module) {
        this.module = module;
    }
    
    @Override
    public final Object get() {
        final Service service = this.module.service;
        // A null service is rejected because the provider method is not marked @Nullable.
        if (service != null) {
            return service;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
