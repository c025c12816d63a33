/*
 * Click listener that forwards each click to CreateMessageFragment.dispatch with its stored
 * fragment.
 */
package o;

import android.view.View;

public final class AssigneeTask implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment fragment;

    public AssigneeTask(com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment createMessageFragment) {
        this.fragment = createMessageFragment;
    }

    /**
     * The View is not passed on, and apart from the fragment only the last argument varies: it is
     * the current millisecond time cast to int, which keeps its low 32 bits.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Forwards the click to the fragment through its dispatch entry point
        com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment.dispatch(new Object[]{this.fragment},
                1534504824, -1534504820, (int) System.currentTimeMillis());
    }
}
