/*
 * Holds one OrganizationTypeStore and one AttachmentStore, created when the class loads. Each
 * getter returns that same instance, so every caller shares its state.
 */
package o;

public final class SharedInstances {
    private static final OrganizationTypeStore organizationTypeInstance = new OrganizationTypeStore();
    private static final AttachmentStore attachmentInstance = new AttachmentStore();

    public static final OrganizationTypeStore getOrganizationType() {
        return organizationTypeInstance;
    }

    public static final AttachmentStore getAttachment() {
        return attachmentInstance;
    }
}
