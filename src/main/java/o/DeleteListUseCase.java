/*
 * Click listener keeping one HelpFragment; every click calls HelpFragment.MediaDescriptionCompat
 * with it, regardless of the view clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment;

public final class DeleteListUseCase implements View.OnClickListener {
    private HelpFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HelpFragment.MediaDescriptionCompat(this.fragment);
    }

    public DeleteListUseCase(HelpFragment helpFragment) {
        this.fragment = helpFragment;
    }
}
