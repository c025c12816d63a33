/*
 * Click handler that ignores the clicked view and calls AllStatusFragment.onButtonClicked with the
 * fragment captured at construction.
 */
package app;

import android.view.View;

public final class AllStatusButtonClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment fragment;

    @Override
    public void onClick(View view) {
        // The fragment is passed explicitly because onButtonClicked is static.
        com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment.onButtonClicked(this.fragment);
    }

    public AllStatusButtonClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllStatusFragment allStatusFragment) {
        this.fragment = allStatusFragment;
    }
}
