/*
 * Creates a single AttachmentsProvider through the companion's create in the static initializer,
 * and every getInstance call returns that same instance.
 */
package o;

public final class AttachmentsProviderHolder
{

    public static final AttachmentsProvider getInstance()
    {
        return instance;
    }

    private static AttachmentsProvider instance;

    static
    {
        AttachmentsProvider.Companion companion = AttachmentsProvider.Companion;
        instance = AttachmentsProvider.Companion.create();
    }
}
