/*
 * Click listener that ignores which View fired and passes its stored FullScreenPlansFragment to
 * FullScreenPlansFragment.handleClick.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.FullScreenPlansFragment;

public final class UpdateAttachmentUseCaseImpl implements View.OnClickListener {
    private FullScreenPlansFragment fragment;

    public UpdateAttachmentUseCaseImpl(FullScreenPlansFragment fullScreenPlansFragment) {
        fragment = fullScreenPlansFragment;
    }

    @Override
    public final void onClick(View view) {
        FullScreenPlansFragment.handleClick(fragment);
    }
}
