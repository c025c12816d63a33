/*
 * Click listener that holds a HelpFragment and, on any click, passes it to HelpFragment.write; the
 * clicked view is ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.HelpFragment;

public final class DeleteComponentUseCase implements View.OnClickListener {
    private HelpFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HelpFragment.write(this.fragment);
    }

    public DeleteComponentUseCase(HelpFragment helpFragment) {
        this.fragment = helpFragment;
    }
}
