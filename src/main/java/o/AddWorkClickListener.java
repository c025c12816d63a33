/*
 * Forwards a click to AddWorkFragment.handleAttachmentClick with the fragment and attachment
 * captured at construction, so each listener instance stands for one attachment.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject;

public final class AddWorkClickListener implements View.OnClickListener {
    private AttachmentDataObject attachment;
    private com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment fragment;

    /**
     * The clicked view is not passed on; only the stored pair is.
     */
    public void onClick(View v) {
        com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment.handleAttachmentClick(fragment, attachment);
    }

    public AddWorkClickListener(com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment fragment2, AttachmentDataObject attachment2) {
        this.fragment = fragment2;
        this.attachment = attachment2;
    }
}
