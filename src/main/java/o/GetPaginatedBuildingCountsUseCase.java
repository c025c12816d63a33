/*
 * Click listener that ignores the clicked view and, on each tap, calls WebViewFragment's static
 * IconCompatParcelizer with the fragment captured at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.WebViewFragment;

public final class GetPaginatedBuildingCountsUseCase implements View.OnClickListener {
    /**
     * Fixed at construction for the listener's whole lifetime.
     */
    private final WebViewFragment fragment;

    @Override
    public final void onClick(View view) {
        WebViewFragment.IconCompatParcelizer(this.fragment);
    }

    public GetPaginatedBuildingCountsUseCase(WebViewFragment fragment) {
        this.fragment = fragment;
    }
}
