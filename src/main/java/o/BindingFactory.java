/*
 * Shared factory that binds the RemoteModel class to the container's provider of TabLinker,
 * wrapping both in a registry binding.
 */
package o;

public final class BindingFactory
    implements ComponentFactory
{

    private BindingFactory()
    {
    }

    @Override
    public final Object create(ComponentContainer componentcontainer)
    {
        return new BindingRegistry.Binding(RemoteModel.class, componentcontainer.getProvider(TabLinker.class));
    }

    public static final BindingFactory INSTANCE = new BindingFactory();

}
