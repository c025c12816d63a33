/*
 * Click listener that ignores the clicked view and forwards each tap to LaborRatesFragment.write,
 * with the fragment in a one-element Object array and two fixed ints.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.LaborRatesFragment;

public final class GetNonPageableUseCaseBase implements View.OnClickListener {
    private final LaborRatesFragment fragment;

    @Override
    public final void onClick(View view) {
        // The last argument is the current time in milliseconds cast to int, keeping only its low
        // 32 bits.
        LaborRatesFragment.write(new Object[]{this.fragment}, 289856737, -289856736, (int) System.currentTimeMillis());
    }

    public GetNonPageableUseCaseBase(LaborRatesFragment fragment) {
        this.fragment = fragment;
    }
}
