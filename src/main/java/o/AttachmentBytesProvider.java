/*
 * Supplies a channel on each get call, built by the stored factory for byte arrays under a fixed
 * label, JSON encoding and the shared transformer.
 */
package o;

public final class AttachmentBytesProvider implements SearchViewBehavior {
    public final ChannelFactory attachment;

    @Override
    public final Object get() {
        ChannelFactory attach = this.attachment;
        return attach.create("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.named("json"), BytesTransformer.INSTANCE);
    }

    public AttachmentBytesProvider(ChannelFactory attach) {
        this.attachment = attach;
    }
}
