/*
 * Adapts a click on any view to CreateEquipmentFragment's static asset-type handler, acting on the
 * fragment passed in at construction.
 */
package o;

import android.view.View;
import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment;

public final class AssetTypeClickListener implements View.OnClickListener
{
    private CreateEquipmentFragment fragment;

    public AssetTypeClickListener(final CreateEquipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked View is not passed on; the handler gets only the stored fragment.
        CreateEquipmentFragment.onAssetTypeClick(this.fragment);
    }
}
