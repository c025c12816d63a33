/*
 * Shared factory that builds a SingletonProvider around the container's ReferenceCleaner instance
 * itself, not around a provider for it.
 */
package o;

public final class SingletonProviderFactory
    implements ComponentFactory
{

    private SingletonProviderFactory()
    {
    }

    @Override
    public final Object create(ComponentContainer componentcontainer)
    {
        return new SingletonProvider(componentcontainer.get(ReferenceCleaner.class));
    }

    public static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();

}
