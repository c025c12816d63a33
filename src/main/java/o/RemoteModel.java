/*
 * A concrete model descriptor that adds nothing to its base class.
 */
package o;

public final class RemoteModel extends ModelDescriptor
{

    public RemoteModel()
    {
    }
}
