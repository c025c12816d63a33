/*
 * Calls MessageDetailFragment.showDetail for the stored fragment on every click of the attached
 * view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.MessageDetailFragment;

public final class MessageDetailClickListener implements View.OnClickListener {
    private final MessageDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        // The clicked view is unused; only the constructor's fragment is passed.
        MessageDetailFragment.showDetail(this.fragment);
    }

    public MessageDetailClickListener(MessageDetailFragment f) {
        this.fragment = f;
    }
}
