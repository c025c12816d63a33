package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.allFilters.view.PropertiesFilterFragment;

/**
 * Click listener that ignores the clicked view and forwards each click to the static handler on
 * the fragment it was built with.
 */
public final class AssetTypeScope implements View.OnClickListener {
    private PropertiesFilterFragment propertiesFilterFragment;

    @Override
    public final void onClick(View view) {
        // The fragment is passed as an argument to a static method rather than called as an
        // instance method.
        PropertiesFilterFragment.handleClick(this.propertiesFilterFragment);
    }

    public AssetTypeScope(PropertiesFilterFragment propertiesFilterFragment) {
        this.propertiesFilterFragment = propertiesFilterFragment;
    }
}
