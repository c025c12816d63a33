/*
 * Click listener that ignores the clicked view and forwards each tap to AddMaterialFragment.read,
 * passing the stored fragment in a one-element Object array along with two fixed ints.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.AddMaterialFragment;

public final class GetEquipmentWithBarcodeUseCase implements View.OnClickListener {
    private final AddMaterialFragment fragment;

    @Override
    public final void onClick(View v) {
        // The time argument is the current millisecond clock cast to int, which keeps only its low
        // 32 bits, so it can be negative.
        AddMaterialFragment.read(new Object[]{this.fragment}, -1430275059, 1430275071, (int) System.currentTimeMillis());
    }

    public GetEquipmentWithBarcodeUseCase(AddMaterialFragment fragment) {
        this.fragment = fragment;
    }
}
