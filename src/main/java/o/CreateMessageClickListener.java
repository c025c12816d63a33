/*
 * Click listener bound to one CreateMessageFragment. Each click passes that fragment to the
 * fragment class's static onMessageViewClicked, and the clicked view is ignored.
 */
package o;

import android.view.View;

public final class CreateMessageClickListener implements View.OnClickListener {
    public CreateMessageClickListener(com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment createMessageFragment) {
        this.fragment = createMessageFragment;
    }

    private final com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment fragment;

    @Override
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment.onMessageViewClicked(this.fragment);
    }
}
