/*
 * Sends every click on its view to the camera fragment's static click handler, passing the
 * fragment stored at construction.
 */
package o;

import android.view.View;

public final class PipeLineImpl implements View.OnClickListener {
    private com.branedex.prism1.phoenix.core.view.fragments.CameraXFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.branedex.prism1.phoenix.core.view.fragments.CameraXFragment.onViewClicked(this.fragment);
    }

    public PipeLineImpl(com.branedex.prism1.phoenix.core.view.fragments.CameraXFragment cameraXFragment) {
        this.fragment = cameraXFragment;
    }


}
