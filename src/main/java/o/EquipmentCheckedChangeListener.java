/*
 * Relays each checked-state change of a compound button to the equipment fragment's static
 * dispatch entry, packing the fragment and the new state into one argument array.
 */
package o;

import android.widget.CompoundButton;

public final class EquipmentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only the new checked state is forwarded, boxed as a Boolean; the button itself is
        // dropped.
        com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment.dispatch(new Object[]{this.fragment, Boolean.valueOf(z)}, -1986755808, 1986755827, (int) System.currentTimeMillis());
    }

    public EquipmentCheckedChangeListener(com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment createEquipmentFragment) {
        this.fragment = createEquipmentFragment;
    }


}
