/*
 * Binds one attachment to its AttachmentsBinder, so a click on the attachment's button view is
 * routed to the binder's handler.
 */
package app;

import android.view.View;

import com.branedex.kmm.core.interfaces.data.Attachment;

public final class ReportedByUsersAttachmentClickListener implements View.OnClickListener {
    private Attachment attachment;
    private AttachmentsBinder module;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked View is ignored; only the attachment captured at construction selects what
        // the binder acts on.
        AttachmentsBinder.onAttachmentButtonClick(this.module, this.attachment);
    }

    public ReportedByUsersAttachmentClickListener(AttachmentsBinder attachmentsBinder, Attachment attachment) {
        this.module = attachmentsBinder;
        this.attachment = attachment;
    }
}
