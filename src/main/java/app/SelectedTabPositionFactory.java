/*
 * Singleton factory that builds a SelectedTabComponent from the SelectedTabDependency resolved
 * from the given container.
 */
package app;

import com.google.mlkit.common.internal.CommonComponentRegistrar;

public final class SelectedTabPositionFactory implements InstanceFactory {
    public static final SelectedTabPositionFactory INSTANCE = new SelectedTabPositionFactory();

    private SelectedTabPositionFactory() {
    }

    @Override
    public final Object create(DependencyContainer container) {
        // reads the registrar's static field before the dependency is resolved
        int registrarValue = CommonComponentRegistrar.read;
        // Resolves the dependency anew on each call, so every create returns a new component.
        return new SelectedTabComponent(container.get(SelectedTabDependency.class));
    }
}
