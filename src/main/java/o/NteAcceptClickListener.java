/*
 * Forwards a click on any view to AcceptDeclineNteFragment.acceptNte for the fragment captured at
 * construction, ignoring which view was clicked.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.view.fragments.AcceptDeclineNteFragment;

public final class NteAcceptClickListener implements View.OnClickListener
{
    private AcceptDeclineNteFragment fragment;

    public NteAcceptClickListener(final AcceptDeclineNteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // NteDeclineClickListener is the counterpart and routes clicks to declineNte on the same
        // kind of fragment.
        AcceptDeclineNteFragment.acceptNte(this.fragment);
    }
}
