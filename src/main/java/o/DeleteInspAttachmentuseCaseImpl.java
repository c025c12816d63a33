/*
 * Click listener holding a FullScreenPlansFragment. Each click calls FullScreenPlansFragment.read
 * with that fragment, whatever view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.FullScreenPlansFragment;

public final class DeleteInspAttachmentuseCaseImpl implements View.OnClickListener {
    private FullScreenPlansFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FullScreenPlansFragment.read(this.fragment);
    }

    public DeleteInspAttachmentuseCaseImpl(FullScreenPlansFragment fullScreenPlansFragment) {
        this.fragment = fullScreenPlansFragment;
    }
}
