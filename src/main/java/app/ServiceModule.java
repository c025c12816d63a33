/*
 * Wraps a Deferred in a DeferredService and keeps it with the module config for
 * ServiceModuleFactory to read.
 */
package app;

public class ServiceModule
{
    final Service service;
    final ModuleConfig config;
    
    public ServiceModule(final Deferred<Service> deferred, final ModuleConfig config) {
        this.service = new DeferredService(deferred);
        this.config = config;
    }
}
