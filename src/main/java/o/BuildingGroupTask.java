/*
 * Turns a click on whatever view it is attached to into a call to the static handleClick of the
 * fragment captured at construction; the clicked view is not used.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CreateMessageFragment;

public final class BuildingGroupTask implements View.OnClickListener {
    private CreateMessageFragment fragment;

    public BuildingGroupTask(final CreateMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        CreateMessageFragment.handleClick(this.fragment);
    }
}
