/*
 * A click listener bound to one fragment: each click passes that fragment, in an Object array, to
 * the static dispatch method along with two fixed ints and the current time truncated to int.
 */
package o;

import android.view.View;

public final class BuildingFloorTask implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment fragment;

    @Override
    public final void onClick(final View view) {
        com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment.dispatch(new Object[] { this.fragment }, 981823440, -981823438, (int) System.currentTimeMillis());
    }

    public BuildingFloorTask(com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment fragment) {
        this.fragment = fragment;
    }
}
