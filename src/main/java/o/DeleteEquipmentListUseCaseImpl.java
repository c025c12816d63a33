/*
 * Click listener that keeps an AddLaborHourFragment and forwards every click to
 * AddLaborHourFragment.read with it, whichever view was clicked.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.AddLaborHourFragment;

public final class DeleteEquipmentListUseCaseImpl implements View.OnClickListener {
    private AddLaborHourFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddLaborHourFragment.read(this.fragment);
    }

    public DeleteEquipmentListUseCaseImpl(AddLaborHourFragment addLaborHourFragment) {
        this.fragment = addLaborHourFragment;
    }
}
