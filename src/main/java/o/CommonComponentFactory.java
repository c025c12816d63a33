/*
 * Shared factory that returns a new CommonComponent on each call, after reading the registrar's
 * static field.
 */
package o;

public final class CommonComponentFactory
    implements ComponentFactory
{

    private CommonComponentFactory()
    {
    }

    @Override
    public final Object create(ComponentContainer componentcontainer)
    {
        // reads the registrar's field before the component is created
        int i = com.google.mlkit.common.internal.CommonComponentRegistrar.read;
        return new CommonComponent();
    }

    public static final CommonComponentFactory INSTANCE = new CommonComponentFactory();

}
