/*
 * Click listener that keeps a FloorsFragment and passes it to FloorsFragment.handleClick on every
 * click, whatever view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.FloorsFragment;

public final class RenameAttachmentUseCaseImplinvoke1 implements View.OnClickListener {
    private FloorsFragment fragment;

    public RenameAttachmentUseCaseImplinvoke1(FloorsFragment floorsFragment) {
        this.fragment = floorsFragment;
    }

    @Override
    public final void onClick(View view) {
        FloorsFragment.handleClick(this.fragment);
    }
}
