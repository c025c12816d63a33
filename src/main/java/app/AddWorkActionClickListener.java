/*
 * Click handler that ignores the clicked view and passes the AddWorkFragment captured at
 * construction to that fragment's static onActionClicked.
 */
package app;

import android.view.View;

public final class AddWorkActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor.
     */
    private com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment fragment;

    @Override
    public void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment.onActionClicked(this.fragment);
    }

    public AddWorkActionClickListener(com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment addWorkFragment) {
        this.fragment = addWorkFragment;
    }
}
