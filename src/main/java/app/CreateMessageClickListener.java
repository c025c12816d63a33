/*
 * Forwards every click to CreateMessageFragment.onActionClick with the fragment captured at
 * construction; the clicked view is ignored, so one instance can serve any view.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment;

public final class CreateMessageClickListener implements View.OnClickListener {
    private CreateMessageFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateMessageFragment.onActionClick(this.fragment);
    }

    public CreateMessageClickListener(CreateMessageFragment createMessageFragment) {
        this.fragment = createMessageFragment;
    }
}
