/*
 * Builds a component spec that provides a NamedEntry and depends on Context. Its factory is a
 * ResolvingConverter, so the entry's value comes from applying the given resolver to the injected
 * Context.
 */
package o;

import android.content.Context;

public final class TriggerFactory {
    /**
     * Turns a value of type T into a string; TriggerFactory uses it with T as Context.
     */
    public interface Resolver<T> {
        String resolve(T value);
    }

    public static ComponentSpec<?> create(String name, Resolver<Context> resolver) {
        ComponentSpec.Builder builder = new ComponentSpec.Builder<>(NamedEntry.class, new Class[0], (byte) 0);
        builder.type = 1;
        ComponentSpec.Builder withDependency = builder.add(new DependencySpec(Context.class, 1, 0));
        withDependency.factory = new ResolvingConverter(name, resolver);
        return withDependency.build();
    }
}
