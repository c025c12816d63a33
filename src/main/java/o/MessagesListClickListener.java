/*
 * Calls MessagesListFragment.openMessages with the stored fragment on every click of the attached
 * view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.MessagesListFragment;

public final class MessagesListClickListener implements View.OnClickListener {
    private final MessagesListFragment fragment;

    @Override
    public final void onClick(View view) {
        // Only the fragment from the constructor is passed; the view is ignored.
        MessagesListFragment.openMessages(this.fragment);
    }

    public MessagesListClickListener(MessagesListFragment f) {
        this.fragment = f;
    }
}
