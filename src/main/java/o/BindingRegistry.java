/*
 * Collects bindings that pair a ModelDescriptor subclass with a provider, and indexes them by
 * class when the registry is built.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BindingRegistry
{
    public static class Binding
    {

        final Class key;
        final Provider provider;

        public <RemoteT extends ModelDescriptor> Binding(Class<RemoteT> modelClass, Provider<?> modelProvider)
        {
            key = modelClass;
            provider = modelProvider;
        }
    }


    public BindingRegistry(Set<Binding> set)
    {
        super();
        // Equal classes share a key, so a later binding in the set's iteration order replaces an
        // earlier one.
        for(Binding binding : set)
            bindings.put(binding.key, binding.provider);

    }

    private final Map bindings = new HashMap();
}
