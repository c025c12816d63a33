/*
 * Click listener that ignores the clicked view and forwards each click to
 * GalleryPickerFragment.onPrimaryClick with the fragment stored at construction.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.GalleryPickerFragment;

public final class GalleryPickerClickListener implements View.OnClickListener {
    private GalleryPickerFragment fragment;

    @Override
    public final void onClick(View view) {
        GalleryPickerFragment.onPrimaryClick(this.fragment);
    }

    public GalleryPickerClickListener(GalleryPickerFragment galleryPickerFragment) {
        this.fragment = galleryPickerFragment;
    }
}
