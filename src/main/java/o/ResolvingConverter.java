/*
 * Instance factory that takes a Context from the container, turns it into a string with the stored
 * resolver, and wraps that string together with the stored name in a NamedEntry.
 */
package o;

import android.content.Context;

public final class ResolvingConverter implements InstanceFactory {
    private String name;
    private TriggerFactory.Resolver resolver;

    @Override
    public final Object create(InstanceContainer container) {
        Context context = (Context) container.get(Context.class);
        return NamedEntry.create(this.name, this.resolver.resolve(context));
    }

    public ResolvingConverter(String name, TriggerFactory.Resolver resolver) {
        super();
        this.name = name;
        this.resolver = resolver;
    }
}
