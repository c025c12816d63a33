/*
 * Shared factory that answers each request with a newly started ReferenceCleaner, which has its
 * own daemon thread.
 */
package o;

public final class CleanerFactory
    implements ComponentFactory
{

    private CleanerFactory()
    {
    }

    @Override
    public final Object create(ComponentContainer componentcontainer)
    {
        return ReferenceCleaner.start();
    }

    public static final CleanerFactory INSTANCE = new CleanerFactory();

}
