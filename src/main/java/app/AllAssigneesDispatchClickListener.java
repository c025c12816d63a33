/*
 * Click handler that puts its AllAssigneesFragment into a one-element array and passes it to the
 * fragment's static dispatch with two fixed int codes.
 */
package app;

import android.view.View;

public final class AllAssigneesDispatchClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment fragment;

    @Override
    public void onClick(View view) {
        // The current time is narrowed to int here, which keeps only its low 32 bits.
        com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment.dispatch(new Object[]{this.fragment}, -317748448, 317748450, (int) System.currentTimeMillis());
    }

    public AllAssigneesDispatchClickListener(com.branedex.prism1.phoenix.core.view.fragments.AllAssigneesFragment allAssigneesFragment) {
        this.fragment = allAssigneesFragment;
    }
}
