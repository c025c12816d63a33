/*
 * Forwards clicks on a view to the accept/decline fragment it was built with; the clicked view is
 * ignored, and the fragment's static onActionClick does the work.
 */
package o;

public final class AcceptDeclineClickListener implements android.view.View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AcceptDeclineNteFragment fragment;

    public AcceptDeclineClickListener(com.branedex.prism1.phoenix.core.view.fragments.AcceptDeclineNteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        com.branedex.prism1.phoenix.core.view.fragments.AcceptDeclineNteFragment.onActionClick(this.fragment);
    }
}
