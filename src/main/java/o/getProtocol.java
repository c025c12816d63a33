/*
 * Click listener that forwards every click to CreateEquipmentFragment's static
 * MediaBrowserCompatCustomActionResultReceiver, passing the fragment it was built with and
 * ignoring the clicked view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CreateEquipmentFragment;

public final class getProtocol implements View.OnClickListener {
    private CreateEquipmentFragment fragment;

    public getProtocol(CreateEquipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateEquipmentFragment.MediaBrowserCompatCustomActionResultReceiver(this.fragment);
    }
}
