/*
 * On each click, calls CreateEquipmentFragment's static read with the held fragment in a
 * one-element array, two fixed integers, and the current millisecond time cast to int. The clicked
 * view itself is not passed on.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment;

public final class CreateEquipmentClickListener
    implements android.view.View.OnClickListener
{

    public CreateEquipmentClickListener(CreateEquipmentFragment createequipmentfragment)
    {
        fragment = createequipmentfragment;
    }

    @Override
    public final void onClick(View view)
    {
        CreateEquipmentFragment.read(new Object[] {
            fragment
        }, -1485138096, 1485138114, (int)System.currentTimeMillis());
    }

    private CreateEquipmentFragment fragment;
}
