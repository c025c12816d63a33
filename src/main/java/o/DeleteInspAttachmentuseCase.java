/*
 * Click listener holding a GalleryPickerFragment. Each click calls
 * GalleryPickerFragment.MediaBrowserCompatCustomActionResultReceiver with that fragment and
 * ignores the clicked view.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.GalleryPickerFragment;

public final class DeleteInspAttachmentuseCase implements View.OnClickListener {
    private GalleryPickerFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GalleryPickerFragment.MediaBrowserCompatCustomActionResultReceiver(this.fragment);
    }

    public DeleteInspAttachmentuseCase(GalleryPickerFragment galleryPickerFragment) {
        this.fragment = galleryPickerFragment;
    }
}
