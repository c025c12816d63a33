/*
 * Saves through MessageDetailFragment.save on the stored fragment each time the attached view is
 * clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.MessageDetailFragment;

public final class MessageDetailSaveListener implements View.OnClickListener {
    private final MessageDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // The result depends on the stored fragment alone, not on the view.
        MessageDetailFragment.save(this.fragment);
    }

    public MessageDetailSaveListener(MessageDetailFragment f) {
        this.fragment = f;
    }
}
