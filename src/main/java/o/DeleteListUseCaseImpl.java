/*
 * Click listener keeping one HelpFragment; every click calls HelpFragment.read with it and ignores
 * the clicked view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment;

public final class DeleteListUseCaseImpl implements View.OnClickListener {
    private HelpFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HelpFragment.read(this.fragment);
    }

    public DeleteListUseCaseImpl(HelpFragment helpFragment) {
        this.fragment = helpFragment;
    }
}
