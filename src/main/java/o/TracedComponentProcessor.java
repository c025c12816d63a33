/*
 * Copies a registrar's component list in order. Each named component is replaced by an otherwise
 * identical spec whose factory runs the original factory inside an Android trace section named
 * after the component. Unnamed components pass through unchanged.
 */
package o;

import android.os.Trace;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TracedComponentProcessor implements ComponentProcessor {
    @Override
    public final List<ComponentSpec<?>> process(ComponentRegistrar registrar) {
        List<ComponentSpec<?>> components = new ArrayList<>();
        for (ComponentSpec<?> component : registrar.getComponents()) {
            final String name = component.name;
            if (name != null) {
                // Captured separately because the loop variable is reassigned below, and the new
                // factory must call the original factory rather than its own.
                final ComponentSpec<?> original = component;
                // Wraps the factory so that each instance creation is traced under the component's name.
                component = new ComponentSpec<>(component.name, component.interfaces, component.dependencies,
                        component.instantiation, component.eventTypes, new InstanceFactory() {
                    @Override
                    public final Object create(InstanceContainer container) {
                        // endSection in finally keeps begin and end paired even when the factory
                        // throws, because trace sections nest per thread and an unclosed one would
                        // swallow later sections.
                        try {
                            Trace.beginSection(name);
                            return original.factory.create(container);
                        } finally {
                            Trace.endSection();
                        }
                    }
                }, component.type);
            }

            components.add(component);
        }

        return components;
    }
}
