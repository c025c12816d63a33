/*
 * Click listener that ignores the clicked view and, on each tap, calls the static
 * MessagesListFragment.read with the fragment captured at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.MessagesListFragment;

public final class GetPageableUseCase implements View.OnClickListener {
    /**
     * Set once, so every click acts on the same fragment.
     */
    private final MessagesListFragment fragment;

    @Override
    public final void onClick(View view) {
        MessagesListFragment.read(this.fragment);
    }

    public GetPageableUseCase(MessagesListFragment fragment) {
        this.fragment = fragment;
    }
}
