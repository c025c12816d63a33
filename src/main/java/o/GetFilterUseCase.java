/*
 * Click listener that ignores the clicked view and forwards each tap to AddMaterialFragment.read,
 * with the fragment wrapped in an Object array and two fixed ints.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.labormaterial.AddMaterialFragment;

public final class GetFilterUseCase implements View.OnClickListener {
    private final AddMaterialFragment fragment;

    @Override
    public final void onClick(View v) {
        // The last argument is the current time in milliseconds cast to int, keeping only its low
        // 32 bits.
        AddMaterialFragment.read(new Object[]{this.fragment}, -217498257, 217498263, (int) System.currentTimeMillis());
    }

    public GetFilterUseCase(AddMaterialFragment fragment) {
        this.fragment = fragment;
    }
}
