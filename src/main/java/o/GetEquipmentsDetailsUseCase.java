/*
 * Click listener that ignores the clicked view and, on each tap, calls the static
 * AddLaborHourFragment.write with the fragment captured at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.AddLaborHourFragment;

public final class GetEquipmentsDetailsUseCase implements View.OnClickListener {
    /**
     * Never reassigned, so all clicks target this one fragment.
     */
    private final AddLaborHourFragment fragment;

    @Override
    public final void onClick(View view) {
        AddLaborHourFragment.write(this.fragment);
    }

    public GetEquipmentsDetailsUseCase(AddLaborHourFragment fragment) {
        this.fragment = fragment;
    }
}
