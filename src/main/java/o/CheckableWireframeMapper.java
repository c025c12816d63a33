/*
 * Runnable that clears the carousel manager's read field, then requests a new layout of its
 * r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI view when that view is set.
 */
package o;

import android.view.View;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class CheckableWireframeMapper implements Runnable {

    private CarouselLayoutManager carouselLayoutManager;

    public CheckableWireframeMapper(CarouselLayoutManager manager) {
        this.carouselLayoutManager = manager;
    }

    @Override
    public final void run() {
        CarouselLayoutManager manager = this.carouselLayoutManager;
        manager.read = null;
        View view = manager.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;
        // The view may be null, in which case only the field is cleared.
        if (view != null) {
            view.requestLayout();
        }
    }
}
