/*
 * Turns a view click into a call to CreateEquipmentFragment.dispatch, passing along the fragment
 * stored at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment;

public final class EquipmentRunListener
implements View.OnClickListener {
    private CreateEquipmentFragment fragment;

    @Override
    public final void onClick(View view) {
        Object[] args = new Object[]{this.fragment};
        // The fragment travels in a one-element array, and the int cast keeps only the low 32 bits
        // of the current time.
        CreateEquipmentFragment.dispatch(args, -515468318, 515468335, (int)System.currentTimeMillis());
    }

    public EquipmentRunListener(CreateEquipmentFragment createEquipmentFragment) {
        this.fragment = createEquipmentFragment;
    }
}
