/*
 * Forwards a click on an attachment row to AttachmentAdapter.onAttachmentClicked, passing the
 * adapter, view holder and attachment captured when the listener was built.
 */
package o;

import android.view.View;

public final class AttachmentClickListener implements View.OnClickListener {
    private AttachmentAdapter adapter;
    private AttachmentAdapter.ViewHolder holder;
    private com.branedex.kmm.core.interfaces.data.Attachment attachment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, so the handler acts on the holder and attachment bound at
        // construction.
        AttachmentAdapter.onAttachmentClicked(this.adapter, this.holder, this.attachment);
    }

    public AttachmentClickListener(AttachmentAdapter adapter, AttachmentAdapter.ViewHolder holder, com.branedex.kmm.core.interfaces.data.Attachment attachment) {
        this.adapter = adapter;
        this.holder = holder;
        this.attachment = attachment;
    }
}
