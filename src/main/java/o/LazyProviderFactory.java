/*
 * Shared factory that wraps the container's provider of CommonComponent in a new LazyProvider
 * instead of creating the component itself.
 */
package o;

public final class LazyProviderFactory
    implements ComponentFactory
{

    private LazyProviderFactory()
    {
    }

    @Override
    public final Object create(ComponentContainer componentcontainer)
    {
        return new LazyProvider(componentcontainer.getProvider(CommonComponent.class));
    }

    public static final LazyProviderFactory INSTANCE = new LazyProviderFactory();

}
