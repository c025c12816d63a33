/*
 * Click handler that puts its AddWorkFragment into a one-element array and passes it to the
 * fragment's static dispatch with two fixed int codes.
 */
package app;

import android.view.View;

public final class AddWorkDispatchClickListener implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment fragment;

    @Override
    public void onClick(View view) {
        // The millisecond clock is cast to int, so only its low 32 bits reach dispatch, and the
        // value can be negative.
        com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment.dispatch(new Object[]{this.fragment}, -643045881, 643045907, (int) System.currentTimeMillis());
    }

    public AddWorkDispatchClickListener(com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment addWorkFragment) {
        this.fragment = addWorkFragment;
    }
}
