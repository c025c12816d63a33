/*
 * Applies a transition to a Carousel when run. It sets the duration of
 * carousel.IconCompatParcelizer from MediaBrowserCompatCustomActionResultReceiver, then calls read
 * with that same duration and a first argument picked by comparing two carousel fields.
 */
package app;

import androidx.constraintlayout.helper.widget.Carousel;

public final class CarouselTransitionRunnable implements Runnable {
    public final Carousel carousel;

    public CarouselTransitionRunnable(Carousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void run() {
        Carousel carousel = this.carousel;
        carousel.IconCompatParcelizer.setTransitionDuration(carousel.MediaBrowserCompatCustomActionResultReceiver);
        int targetIndex = carousel.write;
        int currentIndex = carousel.RemoteActionCompatParcelizer_6;
        int previousState = carousel.MediaBrowserCompatSearchResultReceiver;
        // When write is below RemoteActionCompatParcelizer_6 (say 2 against 3),
        // MediaBrowserCompatSearchResultReceiver is passed; when it is equal or greater, read is
        // passed.
        if (targetIndex < currentIndex) {
            carousel.IconCompatParcelizer.read(previousState, carousel.MediaBrowserCompatCustomActionResultReceiver);
        } else {
            carousel.IconCompatParcelizer.read(carousel.read, carousel.MediaBrowserCompatCustomActionResultReceiver);
        }
    }
}
