/*
 * Contract for objects that attach to and detach from an Android Context and expose their
 * attachments.
 */
package o;

public interface Attachable {
    void attach(android.content.Context context);

    AttachmentItems getAttachments();

    void detach(android.content.Context context);
}
