/*
 * Ties an attachment, a Context and an AttachmentsBinder together so a click forwards all three to
 * the binder's attachment-click handler.
 */
package app;

import android.content.Context;
import android.view.View;

import com.branedex.kmm.core.interfaces.data.Attachment;

public final class ReportedByUsersClickListener implements View.OnClickListener {
    private Attachment attachment;
    private Context context;
    private AttachmentsBinder module;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The Context stored at construction, not the clicked view's own context, is passed along,
        // so it must still be usable when the click happens.
        AttachmentsBinder.onAttachmentClick(this.module, this.attachment, this.context);
    }

    public ReportedByUsersClickListener(AttachmentsBinder attachmentsBinder, Attachment attachment, Context context) {
        this.module = attachmentsBinder;
        this.attachment = attachment;
        this.context = context;
    }
}
