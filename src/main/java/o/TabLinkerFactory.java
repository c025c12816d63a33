/*
 * Shared factory that builds a new TabLinker from the container's TabSelectionListener on each
 * request.
 */
package o;

public final class TabLinkerFactory
    implements ComponentFactory
{

    private TabLinkerFactory()
    {
    }

    @Override
    public final Object create(ComponentContainer componentcontainer)
    {
        return new TabLinker(componentcontainer.get(TabSelectionListener.class));
    }

    public static final TabLinkerFactory INSTANCE = new TabLinkerFactory();

}
