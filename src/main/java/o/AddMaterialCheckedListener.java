/*
 * Forwards each checked-state change from a compound button to AddMaterialFragment.dispatch,
 * passing the fragment it was built with and the new state.
 */
package o;

import android.widget.CompoundButton;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.AddMaterialFragment;

public final class AddMaterialCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final AddMaterialFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The Object array holds the fragment first and the boxed checked value second; two fixed
        // ints and the current time cast to int follow.
        AddMaterialFragment.dispatch(new Object[]{this.fragment, Boolean.valueOf(z)}, -635138146, 635138163, (int) System.currentTimeMillis());
    }

    public AddMaterialCheckedListener(AddMaterialFragment f) {
        this.fragment = f;
    }
}
