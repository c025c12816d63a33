/*
 * Click handler bound to one AddWorkFragment and one attachment. Each click ignores the view and
 * passes both stored objects to the fragment's static onAttachmentClicked.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.datalayer.model.AttachmentDataObject;

public final class AddWorkAttachmentClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment fragment;
    /**
     * The attachment this listener reports. It is fixed at construction, so every click refers to
     * the same item.
     */
    private AttachmentDataObject attachment;

    @Override
    public void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment.onAttachmentClicked(this.fragment, this.attachment);
    }

    public AddWorkAttachmentClickListener(com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment addWorkFragment, AttachmentDataObject pMAttachment) {
        this.fragment = addWorkFragment;
        this.attachment = pMAttachment;
    }
}
