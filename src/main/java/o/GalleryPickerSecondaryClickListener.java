/*
 * Click listener that ignores the clicked view and forwards each click to
 * GalleryPickerFragment.onSecondaryClick, passing the fragment stored at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.GalleryPickerFragment;

public final class GalleryPickerSecondaryClickListener implements View.OnClickListener {
    private GalleryPickerFragment fragment;

    @Override
    public final void onClick(View view) {
        GalleryPickerFragment.onSecondaryClick(this.fragment);
    }

    public GalleryPickerSecondaryClickListener(GalleryPickerFragment galleryPickerFragment) {
        this.fragment = galleryPickerFragment;
    }
}
