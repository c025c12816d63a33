/*
 * Passes each click to MessagesListFragment's static handler for the fragment stored at
 * construction; the clicked view is not used.
 */
package common;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.MessagesListFragment;

public final class MessagesListClickListener implements View.OnClickListener {
    private MessagesListFragment fragment;

    public MessagesListClickListener(MessagesListFragment messagesListFragment) {
        this.fragment = messagesListFragment;
    }

    @Override
    public final void onClick(View view) {
        MessagesListFragment.handleClick(this.fragment);
    }
}
