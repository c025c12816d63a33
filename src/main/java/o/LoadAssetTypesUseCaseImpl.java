/*
 * Click listener that sends every click to the static FilterFragment.handleClick, passing the
 * fragment given at construction. The clicked View argument is ignored.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.FilterFragment;

public final class LoadAssetTypesUseCaseImpl implements View.OnClickListener {
    private FilterFragment filterFragment;

    public LoadAssetTypesUseCaseImpl(FilterFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterFragment.handleClick(this.filterFragment);
    }
}
