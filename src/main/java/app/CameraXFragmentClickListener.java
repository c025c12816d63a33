/*
 * A click listener that ignores the clicked view and forwards every click to
 * CameraXFragment.onButtonClick with the fragment given at construction.
 */
package app;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.CameraXFragment;

public final class CameraXFragmentClickListener implements View.OnClickListener {
    private CameraXFragment fragment;

    @Override
    public final void onClick(View view) {
        CameraXFragment.onButtonClick(fragment);
    }

    public CameraXFragmentClickListener(CameraXFragment cameraXFragment) {
        this.fragment = cameraXFragment;
    }
}
