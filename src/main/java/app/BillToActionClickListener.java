/*
 * Click handler that ignores the clicked view and calls the static BillToFragment.onActionClicked
 * with the fragment stored at construction.
 */
package app;

import android.view.View;

public final class BillToActionClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.BillToFragment fragment;

    @Override
    public void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.fragments.BillToFragment.onActionClicked(this.fragment);
    }

    public BillToActionClickListener(com.branedex.prism1.phoenix.core.view.fragments.BillToFragment billToFragment) {
        this.fragment = billToFragment;
    }
}
