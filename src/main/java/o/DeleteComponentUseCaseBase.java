/*
 * Click listener bound to one GalleryPickerFragment. Each click passes the fragment inside an
 * Object array to GalleryPickerFragment.read, along with two fixed ints and the current time
 * truncated to int.
 */
package o;

import android.view.View;

import com.branedex.prism1.phoenix.core.view.fragments.GalleryPickerFragment;

public final class DeleteComponentUseCaseBase implements View.OnClickListener {
    private GalleryPickerFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GalleryPickerFragment.read(new Object[]{this.fragment}, 902354888, -902354885, (int) System.currentTimeMillis());
    }

    public DeleteComponentUseCaseBase(GalleryPickerFragment galleryPickerFragment) {
        this.fragment = galleryPickerFragment;
    }
}
