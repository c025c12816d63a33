/*
 * Listens for layout changes and, when any of the four new bounds differs from the old ones, posts
 * a CheckableWireframeMapper for the same carousel manager.
 */
package o;

import android.view.View;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class CheckedTextViewMapper implements View.OnLayoutChangeListener {

    private CarouselLayoutManager manager;

    public CheckedTextViewMapper(CarouselLayoutManager carouselLayoutManager) {
        this.manager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        CarouselLayoutManager carouselLayoutManager = this.manager;
        // Compares new left, top, right and bottom against the old ones; identical bounds post
        // nothing.
        if (i != i5 || i2 != i6 || i3 != i7 || i4 != i8) {
            // Posting runs the work later from the view's message queue rather than inside this
            // callback.
            view.post(new CheckableWireframeMapper(carouselLayoutManager));
        }
    }
}
