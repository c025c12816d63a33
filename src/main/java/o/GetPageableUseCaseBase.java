/*
 * Click listener that ignores the clicked view and, on each tap, calls MessageDetailFragment's
 * static IconCompatParcelizer with the fragment captured at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.MessageDetailFragment;

public final class GetPageableUseCaseBase implements View.OnClickListener {
    /**
     * Never reassigned, so all clicks act on this fragment.
     */
    private final MessageDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        MessageDetailFragment.IconCompatParcelizer(this.fragment);
    }

    public GetPageableUseCaseBase(MessageDetailFragment fragment) {
        this.fragment = fragment;
    }
}
