/*
 * Click listener that ignores the clicked view and, on each tap, calls AddLaborHourFragment's
 * static MediaBrowserCompatCustomActionResultReceiver with the fragment given at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.AddLaborHourFragment;

public final class GetEquipmentWithBarcodeUseCaseImpl implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so every click acts on the same fragment.
     */
    private final AddLaborHourFragment fragment;

    @Override
    public final void onClick(View view) {
        AddLaborHourFragment.MediaBrowserCompatCustomActionResultReceiver(this.fragment);
    }

    public GetEquipmentWithBarcodeUseCaseImpl(AddLaborHourFragment fragment) {
        this.fragment = fragment;
    }
}
