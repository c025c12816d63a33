/*
 * Click listener keeping one HelpFragment; every click calls
 * HelpFragment.RemoteActionCompatParcelizer with it and ignores which view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment;

public final class DeleteListUseCaseImplinvoke1 implements View.OnClickListener {
    private HelpFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HelpFragment.RemoteActionCompatParcelizer(this.fragment);
    }

    public DeleteListUseCaseImplinvoke1(HelpFragment helpFragment) {
        this.fragment = helpFragment;
    }
}
