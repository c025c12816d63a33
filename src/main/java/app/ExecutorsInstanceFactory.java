/*
 * Component factory that ignores the lookup and returns ExecutorsRegistrar.write().
 */
package app;

public final class ExecutorsInstanceFactory implements InstanceFactory {
    @Override
    public final Object create(ComponentLookup lookup) {
        return com.google.firebase.concurrent.ExecutorsRegistrar.write();
    }
}
