/*
 * Forwards a click to a static dispatch on the held fragment and ignores the clicked view.
 */
package app;

import android.view.View;

public final class EquipmentClickListener implements android.view.View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        // The fragment is the only array element, followed by two fixed int codes and the low 32
        // bits of the current time.
        com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment.dispatch(new java.lang.Object[]{this.fragment}, -2030948381, 2030948392, (int) java.lang.System.currentTimeMillis());
    }

    public EquipmentClickListener(com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment createequipmentfragment) {
        this.fragment = createequipmentfragment;
    }
}
