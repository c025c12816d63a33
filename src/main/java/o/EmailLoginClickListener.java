/*
 * Passes every click to EmailLoginFragment.handleClick with the fragment captured at construction;
 * the clicked view itself is not used.
 */
package o;

import android.view.View;

public final class EmailLoginClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment fragment;

    public void onClick(View v) {
        com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment.handleClick(fragment);
    }

    public EmailLoginClickListener(com.branedex.prism1.phoenix.core.view.fragments.EmailLoginFragment fragment) {
        this.fragment = fragment;
    }
}
