/*
 * Calls the static MessagesListFragment.refresh on every click, with no fragment instance stored
 * or passed.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.MessagesListFragment;

public final class MessagesListRefreshListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        MessagesListFragment.refresh();
    }
}
